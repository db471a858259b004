package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import app.telbevex.SyncService;

/**
 * Hears the default network: when one becomes available while the service waits to retry, the
 * retry runs at once instead of after the rest of its delay.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    private final SyncService service;

    public ConnectivityCallback(SyncService service) {
        this.service = service;
    }

    @Override
    public void onAvailable(Network network) {
        if (SyncService.statusState.getValue() instanceof Retrying && !service.scheduler.isShutdown()) {
            service.scheduler.execute(new ServiceTask(service, (byte) 5));
        }
    }
}

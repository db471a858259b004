/*
 * Handles the browse callbacks for one discovery round, sharing a latch and a resolve listener
 * with the code that started the browse. A found service whose name equals the resolve listener's
 * is passed to the same NsdManager for resolving once claim returns true. A browse that fails to
 * start counts the latch down. All other callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

/**
 * Hears the DNS-SD browse for _rohy._tcp.: the service named after the paired key is resolved;
 * a browse that cannot start ends the wait at once.
 */
public final class DiscoveryListener implements NsdManager.DiscoveryListener {
    private final CountDownLatch latch;
    private final NsdManager nsdManager;
    private final ResolveListener resolveListener;

    public DiscoveryListener(CountDownLatch latch, NsdManager nsdManager, ResolveListener resolveListener) {
        this.latch = latch;
        this.nsdManager = nsdManager;
        this.resolveListener = resolveListener;
    }

    @Override
    public void onServiceFound(NsdServiceInfo info) {
        // The name test runs first, so claim is called only for the matching service;
        // resolveService is called only when claim returns true.
        if (resolveListener.serviceName.equals(info.getServiceName()) && resolveListener.claim()) {
            nsdManager.resolveService(info, resolveListener);
        }
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Log.w("Rohy", "discovery failed: " + errorCode);
        // The latch is counted down here even though nothing was found, so a thread waiting on it
        // is released.
        latch.countDown();
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
    }

    @Override
    public void onServiceLost(NsdServiceInfo info) {
    }
}

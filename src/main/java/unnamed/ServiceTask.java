package unnamed;

import app.telbevex.SyncService;

/**
 * A step the service runs on its scheduler thread, picked by kind: 0 the cleanup when the service
 * is destroyed, 3 the retry after the backoff delay, 4 a message went out to the computer (the
 * last exchange becomes a sent one), 5 the network came back while waiting to retry.
 */
public final class ServiceTask implements Runnable {
    private final SyncService service;
    private final byte kind;

    public ServiceTask(SyncService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        SyncService service = this.service;
        switch (kind) {
            case 0:
                service.disconnect();
                break;
            case 3:
                service.retryTask = null;
                service.discoverPeers();
                break;
            case 4:
                SyncService.addressFlow.updateState(null, new Exchange(System.currentTimeMillis(), true));
                break;
            case 5:
                if (SyncService.statusState.getValue() instanceof Retrying) {
                    if (service.retryTask != null) {
                        service.retryTask.cancel(false);
                    }
                    service.retryTask = null;
                    service.discoverPeers();
                }
                break;
            default:
                Errors.noWhenBranch();
        }
    }
}

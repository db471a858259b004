package unnamed;

import java.util.List;

import app.telbevex.SyncService;

/**
 * The report of a closed or failed socket, unless a newer attempt replaced it. Unsent messages go
 * back to the service for the next session. The computer's rejected code ends in Rejected; any
 * other end moves on to the next address (and past the last one, to the retry).
 */
public final class ClosedReport implements Runnable {
    private final List addresses;
    private final int index;
    private final PairingInfo pairing;
    private final Integer code;
    private final String reason;
    private final int generation;
    private final SyncService service;

    public ClosedReport(List addresses, int index, PairingInfo pairing, Integer code, String reason, int generation, SyncService service) {
        this.addresses = addresses;
        this.index = index;
        this.pairing = pairing;
        this.code = code;
        this.reason = reason;
        this.generation = generation;
        this.service = service;
    }

    @Override
    public void run() {
        SyncService service = this.service;
        if (generation != service.retryCount) {
            return;
        }
        WebSocketClient client = service.connection;
        if (client != null) {
            List unsent;
            synchronized (client.lock) {
                LinkedQueue outbox = (LinkedQueue) client.session.outbox;
                unsent = CollectionOps.toList(outbox);
                outbox.clear();
            }
            service.pendingMessages.addAll(unsent);
            service.connection = null;
        }
        if (code != null && code == DefaultConfig.INSTANCE.rejectedCode) {
            service.updateStatus(new RejectedStatus(pairing.deviceName), reason);
            return;
        }
        if (SyncService.statusState.getValue() instanceof ConnectedStatus) {
            service.appendJournal("Connexion perdue (" + reason + ")");
        }
        service.connectNext(pairing, addresses, index + 1, generation);
    }
}

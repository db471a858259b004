package unnamed;

import java.util.List;

import app.telbevex.SyncService;

/**
 * The handshake with the computer succeeded: the retry delay starts over, and the status (and the
 * journal, with the address that worked) says Connected, unless a newer attempt replaced this one.
 */
public final class ConnectedReport implements Runnable {
    private final int generation;
    private final SyncService service;
    private final PairingInfo pairing;
    private final List addresses;
    private final int index;

    public ConnectedReport(int generation, SyncService service, PairingInfo pairing, List addresses, int index) {
        this.generation = generation;
        this.service = service;
        this.pairing = pairing;
        this.addresses = addresses;
        this.index = index;
    }

    @Override
    public void run() {
        if (generation != service.retryCount) {
            return;
        }
        service.backoff.attempts = 0;
        service.updateStatus(new ConnectedStatus(pairing.deviceName), (String) addresses.get(index));
    }
}

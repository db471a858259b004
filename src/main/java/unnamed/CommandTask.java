package unnamed;

import android.app.Service;

import java.util.Arrays;

import app.telbevex.SyncService;

/**
 * One command from onStartCommand, run on the service's scheduler thread. START looks for the
 * paired computer and connects (a START while connected under the stored pairing changes
 * nothing), STOP disconnects and stops the service, SEND hands a text (or a uri) to the computer,
 * at once when connected and otherwise when the next session opens. The reason, when given, goes
 * into the journal.
 */
public final class CommandTask implements Runnable {
    public static final String START = "app.telbevex.START";
    public static final String STOP = "app.telbevex.STOP";
    public static final String SEND = "app.telbevex.SEND";

    private final String reason;
    private final SyncService service;
    private final String action;
    private final String text;
    private final String uri;

    public CommandTask(String reason, SyncService service, String action, String text, String uri) {
        this.reason = reason;
        this.service = service;
        this.action = action;
        this.text = text;
        this.uri = uri;
    }

    @Override
    public void run() {
        SyncService service = this.service;
        if (START.equals(action)) {
            PairingInfo pairing = service.storage.loadPairing();
            WebSocketClient client = service.connection;
            // Already connected under the stored pairing: nothing to restart.
            if (client != null && client.session.isConnected() && pairing != null
                    && Arrays.equals(pairing.peerKey, client.session.pairingKey)) {
                return;
            }
            if (reason != null) {
                service.appendJournal("D\u00e9marrage (" + reason + ")");
            }
            // The session proves the pairing key, so it comes from the pairing stored now.
            service.pairingKey = pairing != null ? pairing.peerKey : null;
            service.disconnect();
            service.backoff.attempts = 0;
            service.discoverPeers();
        } else if (STOP.equals(action)) {
            service.disconnect();
            service.updateStatus(StoppedStatus.INSTANCE, reason);
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            service.stopSelf();
        } else if (SEND.equals(action) && (text != null || uri != null)) {
            final Message message = new Message(text, uri);
            final WebSocketClient client = service.connection;
            if (client == null || client.socket == null) {
                service.pendingMessages.addLast(message);
                return;
            }
            client.dispatchEvents(client.socket, new Action() {
                @Override
                public Object invoke() {
                    client.session.enqueue(message);
                    return client.session.flush();
                }
            });
        }
    }
}

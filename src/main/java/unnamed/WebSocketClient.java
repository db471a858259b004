/*
 * Client for one WebSocket session with a sync host: connect builds and launches the HTTP upgrade
 * call, close reports the first close to the SyncService, and dispatchEvents turns queued
 * SessionEvents into frames or service tasks. lock guards both the closed flag and the event
 * fetch. syncHost supplies the service, addresses, index, pairing and generation copied into each
 * report. connect sets socket except when a protocol check or the single-start check fails.
 */
package unnamed;

import app.telbevex.SyncService;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import okhttp3.Protocol;
import okio.ByteString;

public final class WebSocketClient {
    public static final OkHttpClient defaultClient;
    public final Object lock;
    public final ConnectionParams syncHost;
    public boolean closed;
    public RealWebSocket socket;
    public final OkHttpClient config;
    public final Session session;

    static {
        // The shared client is built once per class load with two builder settings from nh1.b, and
        // every instance starts from it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.w = nh1.b(5L, "timeout");
        builder.z = nh1.b(20L, "interval");
        defaultClient = new OkHttpClient(builder);
    }

    public WebSocketClient(Session session, ConnectionParams syncHost) {
        defaultClient.getClass();
        this.session = session;
        this.syncHost = syncHost;
        this.config = defaultClient;
        this.lock = new Object();
    }

    public final void connect(String host, int port) {
        host.getClass();
        w2 requestBuilder = new w2((byte) 8);
        String url = "ws://" + host + ":" + port + "/rohy";
        if (StringPrefixes.startsWith(url, "ws:", true)) {
            url = "http:" + url.substring(3);
        } else if (StringPrefixes.startsWith(url, "wss:", true)) {
            url = "https:" + url.substring(4);
        }
        a40 urlBuilder = new a40();
        urlBuilder.c(null, url);
        requestBuilder.g = urlBuilder.a();
        fa request = new fa(requestBuilder);
        OkHttpClient config = this.config;
        KindHolder holder = new KindHolder(this, (byte) 19);
        // The socket is made first because socket.g is sent as the Sec-WebSocket-Key header and
        // socket.h later receives the call.
        RealWebSocket socket = new RealWebSocket(config.C, request, holder, new Random(), config.y, config.A, config.z);
        // A request that already carries an extensions header fails the socket at once; the socket
        // is still stored and no call is made.
        if (((x10) request.i).a("Sec-WebSocket-Extensions") != null) {
            RealWebSocket.failWebSocket(socket, new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), 6);
            this.socket = socket;
            return;
        }
        // The builder starts from the shared config's fields, so the upgrade client differs only
        // in the overrides that follow.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a = config.a;
        builder.b = config.D;
        CollectionsKt.addAll(builder.c, config.b);
        CollectionsKt.addAll(builder.d, config.c);
        builder.e = config.d;
        builder.f = config.e;
        builder.g = config.f;
        builder.h = config.g;
        builder.i = config.h;
        builder.j = config.i;
        builder.k = config.j;
        builder.l = config.k;
        builder.m = config.l;
        builder.n = config.m;
        builder.o = config.n;
        builder.p = config.o;
        builder.q = config.p;
        builder.r = config.q;
        builder.s = config.r;
        builder.t = config.s;
        builder.u = config.t;
        builder.v = config.u;
        builder.w = config.v;
        builder.x = config.w;
        builder.y = config.x;
        builder.z = config.y;
        builder.A = config.z;
        builder.B = (short) (int) (long) config.A;
        builder.C = config.B;
        builder.D = config.C;
        builder.e = new aw0();
        // The protocol list comes from RealWebSocket.ONLY_HTTP1; each failed check below reports
        // through aw0.b or b8.r and returns before this.socket is set, leaving any earlier socket
        // in place.
        List protocols = RealWebSocket.ONLY_HTTP1;
        protocols.getClass();
        ArrayList protocolList = new ArrayList(protocols);
        Protocol protocol = Protocol.H2_PRIOR_KNOWLEDGE;
        if (!protocolList.contains(protocol) && !protocolList.contains(Protocol.HTTP_1_1)) {
            aw0.b(protocolList, "protocols must contain h2_prior_knowledge or http/1.1: ");
            return;
        }
        if (protocolList.contains(protocol) && protocolList.size() > 1) {
            aw0.b(protocolList, "protocols containing h2_prior_knowledge cannot use other protocols: ");
            return;
        }
        if (protocolList.contains(Protocol.HTTP_1_0)) {
            aw0.b(protocolList, "protocols must not contain http/1.0: ");
            return;
        }
        if (protocolList.contains(null)) {
            b8.r("protocols must not contain null");
            return;
        }
        protocolList.remove(Protocol.SPDY_3);
        // When the list differs from the copied protocols, builder.C is cleared before the new
        // list is stored.
        if (!protocolList.equals(builder.s)) {
            builder.C = null;
        }
        protocolList.getClass();
        builder.s = Collections.unmodifiableList(protocolList);
        OkHttpClient clientConfig = new OkHttpClient(builder);
        // The upgrade request, built from request.f(), adds the five WebSocket handshake headers,
        // with version 13 and permessage-deflate offered.
        w2 upgradeHeaders = request.f();
        upgradeHeaders.r("Upgrade", "websocket");
        upgradeHeaders.r("Connection", "Upgrade");
        upgradeHeaders.r("Sec-WebSocket-Key", socket.g);
        upgradeHeaders.r("Sec-WebSocket-Version", "13");
        upgradeHeaders.r("Sec-WebSocket-Extensions", "permessage-deflate");
        fa upgradeRequest = new fa(upgradeHeaders);
        us0 call = new us0(clientConfig, upgradeRequest);
        socket.h = call;
        u3 callback = new u3(socket, upgradeRequest, (byte) 24);
        // compareAndSet on call.k succeeds only for the first start; a second start reports
        // 'Already Executed' and returns without storing the socket.
        if (!call.k.compareAndSet(false, true)) {
            b8.o("Already Executed");
            return;
        }
        call.l = vp0.a.a();
        call.i.getClass();
        w2 dispatchTarget = clientConfig.a;
        rs0 runnable = new rs0(call, callback);
        dispatchTarget.getClass();
        // The runnable pairs the call with the u3 callback holding the socket and the upgrade
        // request, and it is handed to clientConfig.a through w2.t.
        w2.t(dispatchTarget, runnable, null, 6);
        this.socket = socket;
    }

    public final void close(Integer code, String reason) {
        boolean wasClosed;
        // Reading and setting closed under lock means only the first caller sees false, so the
        // report is scheduled once however many times close runs.
        synchronized (lock) {
            wasClosed = closed;
            closed = true;
        }
        if (!wasClosed) {
            ConnectionParams syncHost = this.syncHost;
            // reason must not be null; a null reason throws here after closed is already set, and
            // no report is sent.
            reason.getClass();
            SyncService service = (SyncService) syncHost.service;
            Executor scheduler = service.scheduler;
            List pending = (List) syncHost.addresses;
            int limit = syncHost.index;
            PairingInfo pairing = (PairingInfo) syncHost.pairing;
            int id = syncHost.generation;
            // The report gets the syncHost fields as read now, together with a code that may be
            // null, and it is handed to the service scheduler.
            scheduler.execute(new ClosedReport(pending, limit, pairing, code, reason, id, service));
        }
    }

    public final void dispatchEvents(RealWebSocket socket, Action source) {
        List list;
        // Only fetching the batch holds the lock; the sends and scheduling below run outside it.
        synchronized (lock) {
            list = (List) source.invoke();
        }
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            SessionEvent event = (SessionEvent) iter.next();
            // Text goes out as opcode 1 with UTF-8 bytes, and binary frames as opcode 2.
            if (event instanceof SendText) {
                String text = ((SendText) event).text;
                socket.getClass();
                socket.send(1, ByteString.encodeUtf8(text));
            } else if (event instanceof SendBinary) {
                ByteString data = ByteString.of(((SendBinary) event).frame);
                socket.getClass();
                socket.send(2, data);
            } else if (event instanceof CloseSocket) {
                // The close code comes from the event's code field; no reason is passed.
                socket.close(null, ((CloseSocket) event).code.code);
            } else if (event instanceof MessageSent) {
                ConnectionParams syncHost = this.syncHost;
                ((MessageSent) event).message.getClass();
                SyncService service = (SyncService) syncHost.service;
                service.scheduler.execute(new ServiceTask(service, (byte) 4));
            } else if (Intrinsics.areEqual(event, HandshakeDone.INSTANCE)) {
                ConnectionParams syncHost = this.syncHost;
                SyncService service = (SyncService) syncHost.service;
                Executor scheduler = service.scheduler;
                int id = syncHost.generation;
                PairingInfo pairing = (PairingInfo) syncHost.pairing;
                List pending = (List) syncHost.addresses;
                int limit = syncHost.index;
                // HandshakeDone hands the scheduler a ConnectedReport with the same syncHost
                // fields as a close report.
                scheduler.execute(new ConnectedReport(id, service, pairing, pending, limit));
            } else if (event instanceof MessageReceived) {
                ConnectionParams syncHost = this.syncHost;
                Message target = ((MessageReceived) event).message;
                target.getClass();
                StateStore flow = SyncService.addressFlow;
                // Each received message first stores the current time in SyncService.addressFlow
                // and is then posted to the main handler with the service.
                Exchange timestamp = new Exchange(System.currentTimeMillis(), false);
                flow.getClass();
                flow.updateState(null, timestamp);
                SyncService service = (SyncService) syncHost.service;
                service.mainHandler.post(new StatusRunnable(service, target, (byte) 3));
            } else {
                // Any other event type goes to noWhenBranch, and break stops the loop, so later
                // events in the batch are not handled.
                Errors.noWhenBranch();
                break;
            }
        }
    }
}

// Stand-in for OkHttp's web socket upgrade callback: a started call hands its client to the socket it upgrades.
package unnamed;

public final class u3 {
    public final RealWebSocket socket;
    public final fa request;

    public u3(RealWebSocket socket, fa request, byte kind) {
        this.socket = socket;
        this.request = request;
    }

    void start(OkHttpClient client) {
        socket.open(client);
    }
}

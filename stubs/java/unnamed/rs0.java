// Stand-in for OkHttp's RealCall.AsyncCall: the runnable a dispatcher runs to perform a call.
package unnamed;

public final class rs0 implements Runnable {
    public final us0 call;
    public final u3 callback;

    public rs0(us0 call, u3 callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.start(call.i);
    }
}

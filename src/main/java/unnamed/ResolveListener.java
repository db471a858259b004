package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves the computer's DNS-SD service (named by the first 16 hex digits of the key's SHA-256)
 * once: its host goes into found, written as the URL needs it, and the wait ends.
 */
public final class ResolveListener implements NsdManager.ResolveListener {
    public final DiscoveryJob job;
    public final String serviceName;
    private final AtomicReference<String> found;
    private final CountDownLatch latch;
    private final AtomicBoolean claimed = new AtomicBoolean();

    public ResolveListener(DiscoveryJob job, String serviceName, AtomicReference<String> found, CountDownLatch latch) {
        this.job = job;
        this.serviceName = serviceName;
        this.found = found;
        this.latch = latch;
    }

    /** True for the first found service only: a listener resolves one service. */
    boolean claim() {
        return claimed.compareAndSet(false, true);
    }

    @Override
    public void onServiceResolved(NsdServiceInfo info) {
        InetAddress host = info.getHost();
        if (host != null) {
            String address = host.getHostAddress();
            found.set(host instanceof Inet6Address ? "[" + address + "]" : address);
        }
        latch.countDown();
    }

    @Override
    public void onResolveFailed(NsdServiceInfo info, int errorCode) {
        Log.w("Rohy", "resolve failed: " + errorCode);
        latch.countDown();
    }
}

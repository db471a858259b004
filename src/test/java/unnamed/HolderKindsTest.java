package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Region;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.common.internal.a;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HolderKindsTest {
    @Test
    public void getInstanceMakesOneHandlerThreadForAllCallers() throws Exception {
        KindHolder.instance = null;
        ExecutorService callers = Executors.newFixedThreadPool(8);
        List<Future<KindHolder>> seen = callers.invokeAll(
                Collections.nCopies(8, (Callable<KindHolder>) KindHolder::getInstance));
        callers.shutdown();
        KindHolder first = seen.get(0).get();
        for (Future<KindHolder> holder : seen) {
            assertSame(first, holder.get());
        }
        Looper looper = ((LooperHandler) first.data).getLooper();
        assertEquals("MLHandler", looper.getThread().getName());
        assertSame(first, KindHolder.getInstance());
        looper.quit();
        KindHolder.instance = null;
    }

    private static Task finished(Task task) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!task.isComplete() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertTrue(task.isComplete());
        return task;
    }

    @Test
    public void submitCallableCompletesTheTaskWithTheCallablesOutcome() throws Exception {
        assertEquals("done", finished(KindHolder.submitCallable(() -> "done")).getResult());
        IllegalStateException failure = new IllegalStateException("broken");
        assertSame(failure, finished(KindHolder.submitCallable(() -> {
            throw failure;
        })).getException());
    }

    private static final Continuation<Object> DIRECT = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            fail("nothing suspends");
        }
    };

    @Test
    public void callSuspendRunsTheBlockAndReleasesItsCollectorEvenOnFailure() {
        List<Object> received = new ArrayList<>();
        ValueCollector[] used = new ValueCollector[1];
        KindHolder flow = new KindHolder((CollectBlock) collector -> {
            used[0] = collector;
            collector.emit("a");
            collector.emit("b");
        }, (byte) 0);
        flow.callSuspend(received::add, DIRECT);
        assertEquals(Arrays.asList("a", "b"), received);
        assertTrue(((CheckedCollector) used[0]).released);

        KindHolder failing = new KindHolder((CollectBlock) collector -> {
            used[0] = collector;
            collector.emit("c");
            throw new IllegalStateException("block failed");
        }, (byte) 0);
        try {
            failing.callSuspend(received::add, DIRECT);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("block failed", e.getMessage());
        }
        assertTrue(((CheckedCollector) used[0]).released);
        try {
            used[0].emit("late");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(Arrays.asList("a", "b", "c"), received);
        }
    }

    @Test
    public void onResultAsksTheServiceOnSuccessAndTellsTheListenerOnFailure() {
        List<ConnectionResult> failures = new ArrayList<>();
        Set<String> scopes = Collections.singleton("scope");
        a client = new a(scopes, new a.FailureListener((FailureCallback) failures::add));
        KindHolder callback = new KindHolder(client, (byte) 0);
        callback.onResult(new ConnectionResult(0));
        assertEquals(1, client.requests);
        assertNull(client.requestedAccessor);
        assertSame(scopes, client.requestedScopes);
        assertEquals(0, failures.size());
        ConnectionResult failed = new ConnectionResult(7);
        callback.onResult(failed);
        assertEquals(Collections.singletonList(failed), failures);
        assertEquals(1, client.requests);
        client.o = null;
        callback.onResult(failed);
        assertEquals(1, failures.size());
    }

    @Test
    public void getBuildsTheTransportCreationContextFromTheHeldContext() {
        Context context = RuntimeEnvironment.getApplication();
        TransportContext created = (TransportContext) new KindHolder(new ContextHolder(context), (byte) 0).get();
        assertSame(context, created.url);
        assertEquals(7, created.kind);
        View view = new View(context);
        KindHolder viewHolder = new KindHolder(view);
        assertSame(view, viewHolder.data);
        assertEquals(12, viewHolder.getKind());
    }

    @Test
    public void eachByteKindHoldsItsOwnValue() throws Exception {
        assertEquals(ArrayList.class, new KindHolder((byte) 11).data.getClass());
        assertEquals(false, ((StateStore) new KindHolder((byte) 14).data).getValue());
        Map<String, Integer> recent = (Map<String, Integer>) new KindHolder((byte) 15).data;
        recent.put("a", 1);
        recent.put("b", 2);
        recent.get("a");
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(recent.keySet()));
        assertEquals(CopyOnWriteArrayList.class, new KindHolder((byte) 16).data.getClass());
        assertEquals(LongObjectMap.class, new KindHolder((byte) 17).data.getClass());
        assertEquals(ObjectStore.class, new KindHolder((byte) 18).data.getClass());
        assertEquals(Region.class, new KindHolder((byte) 21).data.getClass());
        assertEquals(VelocityTracker.class, new KindHolder((byte) 27).data.getClass());
        KindHolder other = new KindHolder((byte) 3);
        assertEquals(ConcurrentHashMap.class, other.data.getClass());
        assertEquals(3, other.getKind());

        List<Integer> lines = new ArrayList<>();
        for (int i = 0; i < 150; i++) {
            lines.add(i);
        }
        LinkedQueue journal = (LinkedQueue) new KindHolder(lines).data;
        assertEquals(100, journal.size);
        assertEquals(0, journal.iterator().next());
        assertEquals(0, ((LinkedQueue) new KindHolder((List) null).data).size);
    }
}

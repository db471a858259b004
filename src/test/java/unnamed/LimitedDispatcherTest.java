/*
 * Tests LimitedDispatcher, which wraps another CoroutineDispatcher. It hands at most a given
 * number of workers to it at once and queues further tasks for running workers to drain. Recording
 * stands in for the wrapped dispatcher: it keeps each block handed to it, so a test can run
 * workers by hand and see the queue between steps. DelayingRecording also implements
 * DelegateDispatcher. It checks that delays and timeouts go to the wrapped dispatcher when it
 * offers them, and to DefaultDelegate when it does not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class LimitedDispatcherTest {
    /** Keeps what it is given; the test runs it. */
    static class Recording extends CoroutineDispatcher {
        /**
         * Blocks are stored in the order they were dispatched and never run here.
         */
        final List<Runnable> given = new ArrayList<>();

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            given.add(block);
        }

        @Override
        public String toString() {
            // LimitedDispatcher builds its own name from this, giving
            // "Recording.limitedParallelism(3)".
            return "Recording";
        }
    }

    static final class DelayingRecording extends Recording implements DelegateDispatcher {
        /**
         * Delays (as Long) and timeout runnables go into one list, so the order of both kinds of
         * call can be checked together.
         */
        final List<Object> calls = new ArrayList<>();
        /**
         * A fixed handle, so the test can check that invokeOnTimeout passes the wrapped
         * dispatcher's handle back unchanged.
         */
        final DisposableHandle handle = () -> {};

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, Resumable continuation) {
            calls.add(timeMillis);
        }

        @Override
        public DisposableHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext context) {
            calls.add(runnable);
            return handle;
        }
    }

    @Test
    public void runsAtMostParallelismTasksAtOnceOnAPool() throws Exception {
        // Four threads are more than the limit of 2, so any excess parallelism would show up in
        // most.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        CoroutineDispatcher wrapped = new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                pool.execute(block);
            }
        };
        LimitedDispatcher limited = new LimitedDispatcher(wrapped, 2);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(30);
        for (int i = 0; i < 30; i++) {
            limited.dispatch(limited, () -> {
                // most keeps the highest number of tasks running at once, as seen by any task.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        // All 30 tasks must finish before most is read.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();
        assertTrue(most.get() <= 2);
        assertEquals("Recording.limitedParallelism(3)", new LimitedDispatcher(new Recording(), 3).toString());
    }

    @Test
    public void queuesTasksBehindBusyWorkersAndFreesSlotsWhenTheQueueRunsDry() {
        Recording wrapped = new Recording();
        LimitedDispatcher limited = new LimitedDispatcher(wrapped, 1);
        List<String> ran = new ArrayList<>();
        // With parallelism 1, the first dispatch takes the only slot and gives one worker to the
        // wrapped dispatcher. The next two calls only enqueue.
        limited.dispatch(limited, () -> ran.add("a"));
        limited.dispatchYield(limited, () -> ran.add("b"));
        limited.dispatch(limited, () -> ran.add("c"));
        // One worker holds the only slot; the other two tasks wait in the queue for it.
        assertEquals(1, wrapped.given.size());
        assertEquals(2, limited.queue.size());
        // No second worker can start while the slot is held.
        assertFalse(limited.tryAddWorker());
        // Running the single worker drains everything in order: its own task a, then b and c from
        // the queue.
        wrapped.given.get(0).run();
        assertEquals(List.of("a", "b", "c"), ran);
        // The worker gave its slot back when it found the queue empty.
        assertTrue(limited.tryAddWorker());
        assertFalse(limited.tryAddWorker());
        assertNull(limited.pollTask());
        assertTrue(limited.tryAddWorker());
        // A worker that finds a task keeps its slot.
        limited.queue.add((Runnable) () -> ran.add("d"));
        // pollTask returns the queued task and keeps the slot, so a new worker is refused.
        limited.pollTask().run();
        assertFalse(limited.tryAddWorker());
        assertEquals(List.of("a", "b", "c", "d"), ran);
    }

    @Test
    public void delayAndTimeoutGoToTheWrappedDelayOrElseTheDefaultOne() throws Exception {
        DelayingRecording delaying = new DelayingRecording();
        LimitedDispatcher limited = new LimitedDispatcher(delaying, 1);
        Runnable timeout = () -> {};
        // Both calls are forwarded to the wrapped dispatcher. calls therefore reads 25L, then the
        // timeout runnable.
        limited.scheduleResumeAfterDelay(25L, value -> {});
        assertSame(delaying.handle, limited.invokeOnTimeout(30L, timeout, limited));
        assertEquals(List.of(25L, timeout), delaying.calls);

        LimitedDispatcher plain = new LimitedDispatcher(new Recording(), 1);
        // The wrapped Recording offers no delay methods, so the default delegate is used.
        assertSame(DefaultDelegate.INSTANCE, plain.delegate);
        CountDownLatch resumed = new CountDownLatch(1);
        List<Object> values = new ArrayList<>();
        plain.scheduleResumeAfterDelay(5L, value -> {
            values.add(value);
            resumed.countDown();
        });
        CountDownLatch timedOut = new CountDownLatch(1);
        plain.invokeOnTimeout(5L, timedOut::countDown, plain);
        AtomicInteger cancelled = new AtomicInteger();
        // Disposing the handle well before 200 ms cancels the timeout. The later sleep of 300 ms
        // confirms it never ran.
        plain.invokeOnTimeout(200L, cancelled::incrementAndGet, plain).dispose();
        assertTrue(resumed.await(5, TimeUnit.SECONDS));
        assertTrue(timedOut.await(5, TimeUnit.SECONDS));
        // A resumed continuation receives Unit.INSTANCE.
        assertEquals(List.of(Unit.INSTANCE), values);
        Thread.sleep(300);
        assertEquals(0, cancelled.get());
    }
}

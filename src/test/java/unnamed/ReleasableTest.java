/*
 * Runs Releasable in two modes under Robolectric: kind 0 against a ScopeState and ScopeHolder, and
 * kind 1 against an AttachState and a View. For a scope, the holder's own disposable runs when the
 * state has primary set. Otherwise the registry's closeables are closed in list order, then its
 * disposables run, and both lists end empty. For a view, each release lowers the attach count, and
 * the last one removes the listeners. The shared log records the order in which callbacks run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReleasableTest {
    private final List<String> log = new ArrayList<>();

    private ScopeHolder holder() {
        // Each scope built here logs "own" when its own disposable runs, and starts with an empty
        // registry.
        return new ScopeHolder(() -> log.add("own"), new ResourceRegistry());
    }

    private static void release(ScopeState state, ScopeHolder holder) {
        // Kind 0 selects the scope release; the view test uses kind 1.
        new Releasable(state, holder, (byte) 0).release();
    }

    @Test
    public void aScopeReleasesItsOwnDisposableOrElseClosesThenDisposesItsRegistry() throws Exception {
        ScopeHolder holder = holder();
        holder.registry.closeables.add((AutoCloseable) () -> log.add("closed"));
        ScopeState primary = new ScopeState();
        primary.primary = "p";
        primary.secondary = "s";
        // With primary set, only the holder's own disposable runs and the registry's closeable
        // stays in place.
        release(primary, holder);
        assertEquals(List.of("own"), log);
        assertEquals(1, holder.registry.closeables.size());

        log.clear();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A task is still queued when the release starts; isTerminated below shows the release
        // shut the executor down and the task had finished.
        executor.execute(() -> {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        TypedArray array = Robolectric.buildActivity(Activity.class).setup().get()
                .obtainStyledAttributes(new int[] {android.R.attr.textSize});
        holder.registry.closeables.add(executor);
        // The common pool is registered too, and it is still running after the release.
        holder.registry.closeables.add(ForkJoinPool.commonPool());
        holder.registry.closeables.add(array);
        holder.registry.disposables.add((Disposable) () -> log.add("first"));
        // This disposable adds another while the pass runs; the added one is not run ("late" is
        // absent) and is gone afterwards, as both lists end empty.
        holder.registry.disposables.add((Disposable) () -> {
            log.add("second");
            holder.registry.disposables.add((Disposable) () -> log.add("late"));
        });
        ScopeState secondary = new ScopeState();
        secondary.secondary = "s";
        // Only secondary is set, which selects the registry path.
        release(secondary, holder);
        assertEquals(List.of("closed", "first", "second"), log);
        assertTrue(executor.isTerminated());
        assertFalse(ForkJoinPool.commonPool().isShutdown());
        try {
            // Android throws when a TypedArray is recycled twice, so this failure shows the
            // release recycled it.
            array.recycle();
            fail("recycled twice");
        } catch (RuntimeException expected) {
        }
        assertTrue(holder.registry.closeables.isEmpty());
        assertTrue(holder.registry.disposables.isEmpty());
    }

    @Test
    public void anUnknownCloseableOrAFailedCloseStopsTheReleaseAndAnEmptyStateIsRefused() {
        ScopeHolder holder = holder();
        // A String is not a closeable type: the release throws IllegalArgumentException before
        // closing anything, so the log stays empty and neither list loses an entry.
        holder.registry.closeables.add("not closeable");
        holder.registry.closeables.add((AutoCloseable) () -> log.add("closed"));
        holder.registry.disposables.add((Disposable) () -> log.add("disposed"));
        ScopeState secondary = new ScopeState();
        secondary.secondary = "s";
        try {
            release(secondary, holder);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(List.of(), log);
        assertEquals(2, holder.registry.closeables.size());
        assertEquals(1, holder.registry.disposables.size());

        IOException failure = new IOException("close failed");
        holder.registry.closeables.clear();
        // A close that throws stops the release, and the same exception object reaches the caller
        // even though IOException is checked.
        holder.registry.closeables.add((AutoCloseable) () -> {
            throw failure;
        });
        try {
            release(secondary, holder);
            fail();
        } catch (Throwable thrown) {
            assertSame(failure, thrown);
        }
        try {
            // A state with neither field set is refused with the message "Unreachable".
            release(new ScopeState(), holder);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Unreachable", expected.getMessage());
        }
    }

    @Test
    public void aViewForgetsItsInsetsListenersWhenTheLastUserReleasesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        List<String> calls = new ArrayList<>();
        AttachState state = new AttachState(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                calls.add("attached");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        // Two users share the view, so the first release should only lower the count.
        state.count = 2;
        view.addOnAttachStateChangeListener(state.listener);
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            calls.add("insets");
            return insets;
        });
        Releasable release = new Releasable(state, view, (byte) 1);
        release.release();
        assertEquals(1, state.count);
        view.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        // After one release, the insets listener still runs.
        assertEquals(List.of("insets"), calls);
        release.release();
        assertEquals(0, state.count);
        view.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        // After the last release, attaching the view to a window logs no "attached" and the second
        // dispatch logs no "insets", so both listeners are gone.
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        assertEquals(List.of("insets"), calls);
    }
}

/*
 * Checks that resuming a SuspendContinuation keeps the resumed value as its result. It then
 * re-enters the suspended call, which completes the outer continuation with Unit rather than with
 * the resumed value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class SuspendContinuationTest {
    @Test
    public void resumingKeepsTheResultAndReentersTheSuspendedCallWhichThenCompletes() {
        List<Object> completed = new ArrayList<>();
        // The outer continuation only records what it is completed with, so the list shows whether
        // the re-entered call finished.
        SuspendContinuation continuation = new SuspendContinuation(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                completed.add(result);
            }
        });
        continuation.resumeWith("result");
        assertSame("result", continuation.result);
        // The resume flag was set for the call and taken back by it.
        assertEquals(0, continuation.resultFlags);
        // There is exactly one completion, and its value is Unit, not the "result" passed to
        // resumeWith.
        assertEquals(List.of(Unit.INSTANCE), completed);
    }
}

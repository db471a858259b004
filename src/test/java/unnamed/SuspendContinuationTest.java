package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class SuspendContinuationTest {
    @Test
    public void resumingKeepsTheResultAndReentersTheSuspendedCallWhichThenCompletes() throws Exception {
        List<Object> completed = new ArrayList<>();
        SuspendContinuation continuation = new SuspendContinuation(completed::add);
        continuation.resumeWith("result");
        assertSame("result", continuation.result);
        // The resume flag was set for the call and taken back by it.
        assertEquals(0, continuation.resultFlags);
        assertEquals(List.of(Unit.INSTANCE), completed);

        CountDownLatch done = new CountDownLatch(1);
        assertSame(e01.COROUTINE_SUSPENDED, e01.a(null, 10L, result -> done.countDown()));
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}

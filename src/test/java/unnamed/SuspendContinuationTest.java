package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SuspendContinuationTest {
    @Test
    public void resumingKeepsTheResultAndReentersTheSuspendedCallWhichThenCompletes() {
        List<Object> completed = new ArrayList<>();
        SuspendContinuation continuation = new SuspendContinuation(completed::add);
        continuation.resumeWith("result");
        assertSame("result", continuation.result);
        // The resume flag was set for the call and taken back by it.
        assertEquals(0, continuation.resultFlags);
        assertEquals(List.of(Unit.INSTANCE), completed);
    }
}

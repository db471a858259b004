package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import org.junit.Test;

public class AbortFlowExceptionTest {
    @Test
    public void anAbortIsACancellationWithoutStackTraceThatNamesItsCollector() {
        ValueCollector collector = value -> {};
        AbortFlowException abort = new AbortFlowException(collector);
        assertTrue(abort instanceof CancellationException);
        assertEquals("Flow was aborted, no more elements needed", abort.getMessage());
        assertSame(collector, abort.collector);
        assertEquals(0, abort.getStackTrace().length);
        assertSame(abort, abort.fillInStackTrace());
    }
}

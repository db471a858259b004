package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ProtocolException;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;
import org.junit.Test;

public class ContextUtilTest {
    static final class Named implements Element {
        final CoroutineContext.Key key;
        final String name;

        Named(CoroutineContext.Key key, String name) {
            this.key = key;
            this.name = name;
        }

        @Override
        public CoroutineContext.Key getKey() {
            return key;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Test
    public void elementsAreFoundRemovedAndAddedByKey() {
        CoroutineContext.Key first = new CoroutineContext.Key() {};
        CoroutineContext.Key second = new CoroutineContext.Key() {};
        Named a = new Named(first, "a");
        Named b = new Named(second, "b");
        assertSame(a, ContextUtil.findByKey(a, first));
        assertNull(ContextUtil.findByKey(a, second));
        assertSame(EmptyCoroutineContext.INSTANCE, ContextUtil.findOrEmpty(a, first));
        assertSame(a, ContextUtil.findOrEmpty(a, second));

        assertSame(a, ContextUtil.plusElement(a, EmptyCoroutineContext.INSTANCE));
        CoroutineContext both = ContextUtil.plusElement(a, b);
        assertSame(a, both.get(first));
        assertSame(b, both.get(second));
        assertEquals("[a, b]", both.toString());
        assertSame(b, both.minusKey(first));
        // An element of the added context replaces the one with its key.
        Named a2 = new Named(first, "a2");
        assertSame(a2, ContextUtil.plusElement(a, a2));
        CoroutineContext replaced = ContextUtil.plusElement(a2, both);
        assertSame(a, replaced.get(first));
        assertEquals("[a, b]", replaced.toString());
    }

    @Test
    public void statusLinesOfHttpIcyAndSourcetableAreParsed() throws Exception {
        StatusLine ok = ContextUtil.parseStatusLine("HTTP/1.1 200 OK");
        assertSame(Protocol.HTTP_1_1, ok.protocol);
        assertEquals(200, ok.code);
        assertEquals("OK", ok.message);
        StatusLine notFound = ContextUtil.parseStatusLine("HTTP/1.0 404");
        assertSame(Protocol.HTTP_1_0, notFound.protocol);
        assertEquals(404, notFound.code);
        assertEquals("", notFound.message);
        StatusLine icy = ContextUtil.parseStatusLine("ICY 200 OK");
        assertSame(Protocol.HTTP_1_0, icy.protocol);
        assertEquals("OK", icy.message);
        StatusLine table = ContextUtil.parseStatusLine("SOURCETABLE 200 OK");
        assertSame(Protocol.HTTP_1_1, table.protocol);
        assertEquals(200, table.code);
        assertEquals("OK", table.message);
    }

    @Test
    public void malformedStatusLinesAreRefused() {
        String[] lines = {"HTTP/1.2 200", "HTTP/1.1 2x0", "HTTP/1.1 200OK", "HTTP/1.1", "HTTP/1.1 20",
                "HTTP/1.1200 OK", "FTP 200 OK", "ICY 20"};
        for (String line : lines) {
            try {
                ContextUtil.parseStatusLine(line);
                fail(line);
            } catch (ProtocolException expected) {
                assertTrue(expected.getMessage().endsWith(line));
            }
        }
    }
}

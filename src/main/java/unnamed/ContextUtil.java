/*
 * Static helpers for a single coroutine context element (lookup by key, removal by key, adding to
 * a context) and a parser that turns a status line into an okhttp StatusLine.
 */
package unnamed;

import java.net.ProtocolException;

import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public abstract class ContextUtil {
    public static Element findByKey(Element element, CoroutineContext.Key key) {
        // Returns element itself on a key match and null otherwise; a null key throws at getClass
        // first.
        key.getClass();
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * A matching key gives the empty context, which removes the element; any other key returns element
     * unchanged.
     */
    public static CoroutineContext findOrEmpty(Element element, CoroutineContext.Key key) {
        key.getClass();
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        boolean isHttp10 = StringPrefixes.startsWith(statusLine, "HTTP/1.", false);
        Protocol protocol = Protocol.HTTP_1_0;
        Protocol http11 = Protocol.HTTP_1_1;
        // code is the index where the three status digits begin: 9 after 'HTTP/1.x ', 4 after 'ICY
        // ', 12 after 'SOURCETABLE '.
        int code = 9;
        if (isHttp10) {
            // Position 8 must be the space after the version, so a bare 'HTTP/1.1' is rejected by
            // the length check.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Subtracting 48, the code of '0', gives the minor digit; only 0 (HTTP_1_0) and 1
            // (HTTP_1_1) pass.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = http11;
            }
        } else if (StringPrefixes.startsWith(statusLine, "ICY ", false)) {
            // ICY lines keep HTTP_1_0.
            code = 4;
        } else {
            if (!StringPrefixes.startsWith(statusLine, "SOURCETABLE ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            protocol = http11;
            code = 12;
        }

        // Parse 3-digit status code
        int codeEnd = code + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }

        // For 'HTTP/1.1 200 OK' this reads '200' from positions 9 to 11; a non-numeric code such
        // as 'HTTP/1.1 2x0' fails here.
        Integer statusCode = StringNumbers.toIntOrNull(statusLine.substring(code, codeEnd));
        if (statusCode == null) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int statusCode2 = statusCode.intValue();

        // Parse optional status message
        String statusMessage;
        // Anything after the code must start with a space, and the message is the rest: '200 OK'
        // gives 'OK', while a line ending at the code gives an empty message.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            statusMessage = statusLine.substring(code + 4);
        } else {
            statusMessage = "";
        }

        return new StatusLine(protocol, statusCode2, statusMessage);
    }

    public static CoroutineContext plusElement(Element element, CoroutineContext context) {
        context.getClass();
        // An empty context adds nothing, so the element alone is the result.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        ContextPlus plus = new ContextPlus((byte) 6);
        // Otherwise context is folded with element as the starting accumulator and a ContextPlus
        // combiner.
        return (CoroutineContext) context.fold(element, plus);
    }
}

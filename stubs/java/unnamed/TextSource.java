// Stand-in for Kotlin's CharSequence.lineSequence(): the lines of a text, split at \n, \r\n or \r.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class TextSource implements Iterable {
    private final String text;

    public TextSource(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(text.split("\r\n|\n|\r", -1)).iterator();
    }
}

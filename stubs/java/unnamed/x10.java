// Stand-in for OkHttp's Headers: name/value pairs, looked up ignoring case, last value wins.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class x10 {
    public final List pairs;

    public x10(List pairs) {
        this.pairs = new ArrayList(pairs);
    }

    public String a(String name) {
        for (int index = pairs.size() - 2; index >= 0; index -= 2) {
            if (name.equalsIgnoreCase((String) pairs.get(index))) {
                return (String) pairs.get(index + 1);
            }
        }
        return null;
    }
}

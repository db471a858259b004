// Stand-in for shared constants: the empty list and the default int flag value.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Constants {
    public static final List EMPTY_LIST = Collections.emptyList();
    public static final int DEFAULT = 0;

    private Constants() {}
}

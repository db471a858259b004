// Stand-in for Kotlin's EmptyList singleton, under PairingScreenContent's name: the one in Constants.
package unnamed;

import java.util.List;

public final class SharedLists {
    public static final List DEFAULT = Constants.EMPTY_LIST;

    private SharedLists() {}
}

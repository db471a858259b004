// Stand-in for Compose's ImageVector.Builder group parameters: the children of a group being built.
package unnamed;

import java.util.ArrayList;

public final class GroupBuilder {
    public ArrayList children = new ArrayList<>();
}

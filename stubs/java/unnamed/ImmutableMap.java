// Stand-in for Guava's ImmutableMap: a map that refuses changes (AbstractMap's put throws).
package unnamed;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
}

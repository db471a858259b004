// Stand-in for Guava's RegularImmutableMap entry data: keys and values side by side, and whether an entry is present.
package unnamed;

public final class cz1 {
    /** Key at 2i, value at 2i + 1. */
    public final Object[] l;
    /** True when the map holds its entry. */
    public final boolean m;

    public cz1(Object[] l, boolean m) {
        this.l = l;
        this.m = m;
    }
}

// Stand-in for the colour information a composition local provides: a pair of values.
package unnamed;

public final class ColorInfo {
    public final Object first;
    public final Object second;

    public ColorInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

// Stand-in for Kotlin's Triple.
package unnamed;

/**
 * Unlike Kotlin's Triple, fixed element types and no equals, hashCode or toString.
 */
public final class Trio {
    public final IconVector first;
    public final ColorValue second;
    public final ColorValue third;

    public Trio(IconVector first, ColorValue second, ColorValue third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

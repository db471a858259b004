// Stand-in for Compose's Arrangement constants.
package unnamed;

public final class Arrangements {
    /**
     * Plain strings, with no arranging logic.
     */
    public static final Object START = "start";
    public static final Object TOP = "top";
    public static final Object spaceBetween = "spaceBetween";

    private Arrangements() {}
}

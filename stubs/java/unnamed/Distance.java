// Stand-in for a restored packed text unit (see Units); ZERO is the unspecified unit with value 0.
package unnamed;

public final class Distance {
    public static final long ZERO = 0L;
    /** The unit types a restored text unit may carry. */
    public static final Size[] TYPES = {new Size(Units.UNSPECIFIED), new Size(Units.SP), new Size(Units.EM)};

    public final long value;

    public Distance(long value) {
        this.value = value;
    }
}

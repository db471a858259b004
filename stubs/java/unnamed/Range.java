// Stand-in for a restored pair of packed text units (start and end); DEFAULT has both unspecified.
package unnamed;

public final class Range {
    public static final Range DEFAULT = new Range(0L, 0L);

    public final long start;
    public final long end;

    public Range(long start, long end) {
        this.start = start;
        this.end = end;
    }
}

package unnamed;

/**
 * How many reliability checks need a fix and how many need a look.
 */
public final class CheckSummary {
    public final int toFix;
    public final int toVerify;

    public CheckSummary(int toFix, int toVerify) {
        this.toFix = toFix;
        this.toVerify = toVerify;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CheckSummary && ((CheckSummary) other).toFix == toFix && ((CheckSummary) other).toVerify == toVerify;
    }

    @Override
    public int hashCode() {
        return toFix * 31 + toVerify;
    }
}

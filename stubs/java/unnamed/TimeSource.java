// Stand-in for the log transport's WallTimeClock (only its creation is called).
package unnamed;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}

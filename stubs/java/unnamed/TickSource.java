// Stand-in for the log transport's UptimeClock (only its creation is called).
package unnamed;

public final class TickSource {
    public final int kind;

    public TickSource(int kind) {
        this.kind = kind;
    }
}

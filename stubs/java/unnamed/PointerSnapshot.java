// Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData: what is kept of a pointer between events.
package unnamed;

public final class PointerSnapshot {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerSnapshot(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}

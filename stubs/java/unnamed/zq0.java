// Stand-in for Compose's PressInteraction.Press: a press in progress at a position.
package unnamed;

public final class zq0 {
    public final long pressPosition;

    public zq0(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}

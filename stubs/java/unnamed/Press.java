// Stand-in for Compose's PressInteraction.Press: a press in progress at a position.
package unnamed;

public final class Press {
    public final long pressPosition;

    public Press(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}

// Stand-in for Compose's PressInteraction.Cancel: ends a press without a click.
package unnamed;

public final class PressCancel {
    public final Press press;

    public PressCancel(Press press) {
        this.press = press;
    }
}

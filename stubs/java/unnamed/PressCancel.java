// Stand-in for Compose's PressInteraction.Cancel: ends a press without a click.
package unnamed;

public final class PressCancel {
    public final zq0 press;

    public PressCancel(zq0 press) {
        this.press = press;
    }
}

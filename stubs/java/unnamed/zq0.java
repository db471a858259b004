// Stand-in for Compose's PressInteraction.Press: one press, cancelled when its node loses focus.
package unnamed;

public final class zq0 {
    public boolean cancelled;
}

// Stand-in for Compose's FocusInteraction.Unfocus: ends the Focus interaction it names.
package unnamed;

public final class EndEvent {
    public final StartEvent focus;

    public EndEvent(StartEvent focus) {
        this.focus = focus;
    }
}

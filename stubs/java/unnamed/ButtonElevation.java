// Stand-in for Compose Material's ButtonElevation (shadows are not drawn here).
package unnamed;

public final class ButtonElevation {
    ButtonElevation() {}
}

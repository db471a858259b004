// Stand-in for Compose's Role: what a clickable element is to accessibility (0 is a button).
package unnamed;

public final class SemanticRole {
    final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}

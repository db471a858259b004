// Stand-in for Compose's Arrangement.spacedBy alignment lambda (0: children packed at the start).
package unnamed;

public final class SpacingAlignment {
    final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }
}

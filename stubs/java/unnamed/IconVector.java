// Stand-in for Compose's ImageVector: a named vector icon, its size and its tree of groups and paths.
package unnamed;

public final class IconVector {
    public final String name;
    public final float width;
    public final float height;
    public final GroupElement root;
    public final long tint;

    public IconVector(String name, float width, float height, GroupElement root, long tint) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.root = root;
        this.tint = tint;
    }

    @Override
    public String toString() {
        return "IconVector(" + name + ")";
    }
}

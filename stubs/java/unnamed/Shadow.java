// Stand-in for a restored shadow: blur radius, packed colour and packed offset.
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow(0f, 0xff000000L << 32, 0L);

    public final float radius;
    public final long color;
    public final long offset;

    public Shadow(float radius, long color, long offset) {
        this.radius = radius;
        this.color = color;
        this.offset = offset;
    }
}

// Stand-in for Compose's DrawContext: the drawing size (two packed floats) and its transform.
package unnamed;

public final class DrawContext {
    private final TransformOps transform;
    private long size;

    public DrawContext(TransformOps transform, long size) {
        this.transform = transform;
        this.size = size;
    }

    public TransformOps transformOps() {
        return transform;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

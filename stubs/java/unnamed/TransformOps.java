// Stand-in for Compose's DrawTransform: translations and scales applied before the current transform.
package unnamed;

import android.graphics.Matrix;

public final class TransformOps {
    public final Matrix matrix;

    public TransformOps(Matrix matrix) {
        this.matrix = matrix;
    }

    public void translate(float dx, float dy) {
        matrix.preTranslate(dx, dy);
    }

    public void scale(float scaleX, float scaleY) {
        matrix.preScale(scaleX, scaleY);
    }
}

/*
 * Path segment that adds an elliptical arc inside stored bounds.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathShape {
    /**
     * Shared across instances and reset before each arcTo.
     */
    public static final RectF tempBounds = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float sweepAngle;
    public final float top;
    public float startAngle;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Undoes the given transform into its own matrix, adds the arc from startAngle over sweepAngle
     * joined to the last point, then reapplies the transform.
     */
    @Override // shape.PathShape
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        RectF rectF = tempBounds;
        rectF.set(this.left, this.top, this.right, this.bottom);
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}

/*
 * Path segment ending at (x, y); applyToPath undoes the given matrix, adds a line to that point,
 * then reapplies the matrix.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LinePath extends PathShape {
    public float x;
    public float y;

    @Override // shape.PathShape
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}

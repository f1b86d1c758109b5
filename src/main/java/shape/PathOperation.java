/*
 * Base type for the edge and arc entries in ShapePath's operations list.
 */
package shape;

import android.graphics.Matrix;

public abstract class PathOperation {
    static {
        new Matrix();
    }

    public PathOperation() {
        new Matrix();
    }
}

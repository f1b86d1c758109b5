/*
 * Operation entry for an arc turn in a ShapePath's operations list.
 */
package shape;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class ArcPathOperation extends PathOperation {
    public ArcPathOperation(ArrayList arrayList, Matrix matrix) {
    }

    public ArcPathOperation(ArcShape arcShape) {
    }
}

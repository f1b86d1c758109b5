/*
 * Base for the segments ShapePath replays; each owns a scratch Matrix.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathShape {
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix matrix, Path path);
}

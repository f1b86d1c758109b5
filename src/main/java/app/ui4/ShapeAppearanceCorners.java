/*
 * Immutable set of four corner sizes, plus a shared zero-size corner constant.
 */
package app.ui4;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeAppearanceCorners {
    public static final AbsoluteCornerSize ZERO = new AbsoluteCornerSize(0.0F);
    public final CornerSize topLeft;
    public final CornerSize topRight;
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;

    /**
     * Parameters run topLeft, bottomRight, topRight, bottomLeft, which differs from the field
     * order, so callers must pass them in this order.
     */
    public ShapeAppearanceCorners(CornerSize topLeft, CornerSize bottomRight, CornerSize topRight, CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}

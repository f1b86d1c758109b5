package app.ui4;

import shape.Corner;
import shape.FixedCornerSize;

public final class ShapeAppearanceCorners {
    public static final FixedCornerSize ZERO = new FixedCornerSize(0.0F);
    public final Corner topLeft;
    public final Corner topRight;
    public final Corner bottomLeft;
    public final Corner bottomRight;

    /**
     * Parameter order is topLeft, bottomRight, topRight, bottomLeft, not clockwise; callers must
     * follow it.
     */
    public ShapeAppearanceCorners(Corner topLeft, Corner bottomRight, Corner topRight, Corner bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}

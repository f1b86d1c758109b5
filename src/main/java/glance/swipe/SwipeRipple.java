/*
 * Immutable value for one swipe ripple: which side it is on, a packed long color, and an alpha and
 * a progress. copy$default rebuilds it with new alpha or progress, and equals, hashCode and
 * toString cover all four fields.
 */
package glance.swipe;



public final class SwipeRipple {
    public final float alpha;
    public final long color;
    public final float progress;
    public final boolean rightSide;

    public SwipeRipple(boolean rightSide, long color, float alpha, float progress) {
        this.rightSide = rightSide;
        this.color = color;
        this.alpha = alpha;
        this.progress = progress;
    }

    /**
     * Bit 8 of mask keeps the old alpha and bit 16 keeps the old progress. rightSide and color are
     * always copied. For example, mask 8 with progress 0.5 gives the old alpha and progress 0.5.
     */
    public static SwipeRipple copy$default(SwipeRipple swipeRipple, float alpha, float progress, int mask) {
        if ((mask & 8) != 0) {
            alpha = swipeRipple.alpha;
        }
        if ((mask & 16) != 0) {
            progress = swipeRipple.progress;
        }
        return new SwipeRipple(swipeRipple.rightSide, swipeRipple.color, alpha, progress);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeRipple)) {
            return false;
        }
        SwipeRipple swipeRipple = (SwipeRipple) obj;
        swipeRipple.getClass();
        if (this.rightSide != swipeRipple.rightSide) {
            return false;
        }
        if (this.color != swipeRipple.color) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.alpha, swipeRipple.alpha) != 0) {
            return false;
        }
        return Float.compare(this.progress, swipeRipple.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // The constant Boolean.hashCode(false) term matches the fixed isUndo=false shown in
        // toString.
        return Float.hashCode(this.progress) + ((((Boolean.hashCode(false) * 31 + Boolean.hashCode(this.rightSide)) * 31 + Long.hashCode(this.color)) * 31 + Float.hashCode(this.alpha)) * 31);
    }

    @Override
    public final String toString() {
        // Color is printed in hex, so 0xFF00FF00L appears as ff00ff00.
        return "SwipeRipple(isUndo=false, rightSide=" + this.rightSide + ", color=" + Long.toHexString(this.color) + ", alpha=" + this.alpha + ", progress=" + this.progress + ")";
    }
}

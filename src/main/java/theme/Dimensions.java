/*
 * Holds five float sizes, ordered small to large, as an immutable value with field-by-field
 * equality, hashing and a Dp-style string form. Defaults.styleOne falls back to the shared
 * instance in DefaultDimensions. Its structural equality policy compares instances through equals
 * here, so two objects with the same five floats count as unchanged.
 */
package theme;

public final class Dimensions {
    /**
     * Arguments are stored exactly as given and in this order; no range, ordering or NaN check is
     * made.
     */
    public Dimensions(float small, float smallMedium, float medium, float mediumLarge, float large) {
        this.small = small;
        this.smallMedium = smallMedium;
        this.medium = medium;
        this.mediumLarge = mediumLarge;
        this.large = large;
    }

    public final float small;
    public final float smallMedium;
    public final float medium;
    public final float mediumLarge;
    public final float large;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dimensions)) {
            return false;
        }
        Dimensions other = (Dimensions) o;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, which
        // keeps equals consistent with Float.hashCode below.
        if (Float.compare(small, other.small) != 0) {
            return false;
        }
        if (Float.compare(smallMedium, other.smallMedium) != 0) {
            return false;
        }
        if (Float.compare(medium, other.medium) != 0) {
            return false;
        }
        if (Float.compare(mediumLarge, other.mediumLarge) != 0) {
            return false;
        }
        if (Float.compare(large, other.large) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes as ((((s*31+sm)*31+m)*31+ml)*31+l) in int arithmetic, which wraps
        // on overflow. Float.hashCode returns the float's bit pattern, e.g. 0 for 0.0f and
        // Integer.MIN_VALUE for -0.0f, so instances equal under equals hash alike.
        int result = Float.hashCode(small) * 31;
        result = (result + Float.hashCode(smallMedium)) * 31;
        result = (result + Float.hashCode(medium)) * 31;
        result = (result + Float.hashCode(mediumLarge)) * 31;
        return Float.hashCode(large) + result;
    }

    @Override
    public final String toString() {
        // Float-to-string conversion keeps at least one decimal digit, so whole values such as
        // 13.0f come out as 13.0 before the suffix.
        String smallText = small + ".dp";
        String smallMediumText = smallMedium + ".dp";
        String mediumText = medium + ".dp";
        String mediumLargeText = mediumLarge + ".dp";
        String largeText = large + ".dp";
        // Produces Dimensions(small=..., smallMedium=..., medium=..., mediumLarge=..., large=...),
        // each value written as a Dp is (e.g. 2.0.dp).
        StringBuilder builder = new StringBuilder("Dimensions(small=").append(smallText).append(", smallMedium=").append(smallMediumText).append(", medium=");
        builder.append(mediumText).append(", mediumLarge=").append(mediumLargeText).append(", large=");
        return builder.append(largeText).append(")").toString();
    }
}

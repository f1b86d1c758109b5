package theme;

import O.j;

import g3.o_2;

import f1.e_2;

import app.habit.ui4.f_2;

import B0.a_2;

/**
 * Immutable holder of five floats. equals, hashCode and toString each cover all five fields in
 * declaration order, so a new field must go into all three.
 */
public final class Dimensions {
    /**
     * Values are stored as given, with no range or ordering check, so negative, NaN or unsorted
     * values are accepted.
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
        if (!e_2.a(small, other.small)) {
            return false;
        }
        if (!e_2.a(smallMedium, other.smallMedium)) {
            return false;
        }
        if (!e_2.a(medium, other.medium)) {
            return false;
        }
        if (!e_2.a(mediumLarge, other.mediumLarge)) {
            return false;
        }
        if (!e_2.a(large, other.large)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(small) * 31;
        result = f_2.b(smallMedium, result, 31);
        result = f_2.b(medium, result, 31);
        result = f_2.b(mediumLarge, result, 31);
        // Float.hashCode(large) is added last, with no further multiply by 31.
        return Float.hashCode(large) + result;
    }

    @Override
    public final String toString() {
        String smallText = e_2.b(small);
        String smallMediumText = e_2.b(smallMedium);
        String mediumText = e_2.b(medium);
        String mediumLargeText = e_2.b(mediumLarge);
        String largeText = e_2.b(large);
        // Produces Dimensions(small=..., smallMedium=..., medium=..., mediumLarge=..., large=...),
        // with each value's text taken from e_2.b.
        StringBuilder builder = o_2.q("Dimensions(small=", smallText, ", smallMedium=", smallMediumText, ", medium=");
        a_2.u(builder, mediumText, ", mediumLarge=", mediumLargeText, ", large=");
        return j.j(builder, largeText, ")");
    }
}

/*
 * Background holding an angle and a colormap, compared by value.
 */
package app.widget2

import ui.graphics.Colormap

class LinearGradient2(val angle: Int, val colormap: Colormap) : Background() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LinearGradient2) {
            return false
        }
        if (this.angle != other.angle) {
            return false
        }
        return this.colormap == other.colormap
    }

    /**
     * Combines both fields in the usual 31-multiplier way, matching equals.
     */
    override fun hashCode(): Int {
        return (this.angle.hashCode() * 31) + this.colormap.hashCode()
    }

    override fun toString(): String {
        return "LinearGradient(angle=" + this.angle + ", colormap=" + this.colormap + ')'
    }
}

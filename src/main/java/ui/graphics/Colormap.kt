/*
 * Holds color ints with optional matching stop positions, and is compared and hashed by array
 * contents rather than by array identity.
 */
package ui.graphics

internal class Colormap(val colors: IntArray, val positions: FloatArray?) {
    init {
        // A null positions array passes; otherwise it needs one entry per color, or an
        // IllegalArgumentException is thrown.
        require(colors.size == (positions?.size ?: colors.size))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Colormap::class.java) return false

        other as Colormap

        if (!colors.contentEquals(other.colors)) return false
        if (!positions.contentEquals(other.positions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.contentHashCode()
        result = 31 * result + (positions?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        val EMPTY = Colormap(intArrayOf(), null)
    }
}

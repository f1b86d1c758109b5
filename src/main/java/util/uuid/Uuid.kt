/*
 * Holds a 128-bit identifier as two longs. It orders values by an unsigned comparison of the high
 * half and then the low half. Equality and hashing use both halves, and toString prints 36 hex and
 * hyphen characters.
 */
package util.uuid

import hex.HexWriter
import strings.StringSearch
import java.io.Serializable

class Uuid(
    private val mostSignificantBits: Long,
    private val leastSignificantBits: Long
) : Comparable<Uuid>, Serializable {

    companion object {
        @JvmField
        val NIL: Uuid = Uuid(0L, 0L)
    }

    override fun compareTo(other: Uuid): Int {
        return if (this.mostSignificantBits != other.mostSignificantBits) {
            // The comparison is unsigned, so a half with its top bit set sorts after small values:
            // 0x8000000000000000 compares greater than 1.
            java.lang.Long.compareUnsigned(this.mostSignificantBits, other.mostSignificantBits)
        } else {
            java.lang.Long.compareUnsigned(this.leastSignificantBits, other.leastSignificantBits)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false

        return this.mostSignificantBits == other.mostSignificantBits &&
                this.leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // XOR merges the two halves before Long.hashCode folds the result to 32 bits, so two
        // values with their halves swapped get the same hash.
        return (this.mostSignificantBits xor this.leastSignificantBits).hashCode()
    }

    override fun toString(): String {
        // Hex digits in the 8-4-4-4-12 layout, groups separated by '-'
        val bytes = ByteArray(36)
        HexWriter.writeHex(this.mostSignificantBits, bytes, 0, 0, 4)
        bytes[8] = '-'.code.toByte()
        HexWriter.writeHex(this.mostSignificantBits, bytes, 9, 4, 6)
        bytes[13] = '-'.code.toByte()
        HexWriter.writeHex(this.mostSignificantBits, bytes, 14, 6, 8)
        bytes[18] = '-'.code.toByte()
        // The first three runs come from mostSignificantBits and the last two from
        // leastSignificantBits.
        HexWriter.writeHex(this.leastSignificantBits, bytes, 19, 0, 2)
        bytes[23] = '-'.code.toByte()
        HexWriter.writeHex(this.leastSignificantBits, bytes, 24, 2, 8)
        return StringSearch.bytesToString(bytes)
    }
}

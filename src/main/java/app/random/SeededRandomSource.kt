/*
 * Gives each thread its own java.util.Random, created on that thread's first call to random().
 */
package app.random

import java.util.Random

internal class SeededRandomSource : RandomSource() {
    private val randomHolder = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
    override fun random(): Random {
        return randomHolder.get()
    }
}

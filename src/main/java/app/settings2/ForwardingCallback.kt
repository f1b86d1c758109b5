/*
 * Adapts a single-argument callback: invoke casts its argument to the type fixed by caseIndex
 * (Boolean, Float, String or TimePickerState), hands it to delegate, and returns Unit whatever
 * delegate returns. The cast is the only difference between cases, so the index chosen at
 * construction must match the value callers will pass.
 */
package app.settings2

import androidx.compose.material3.TimePickerState

import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * The opt-in is needed because case 11 names TimePickerState, an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ForwardingCallback(
    val delegate: (Any?) -> Any?,
    val caseIndex: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // An argument of a different type than the case expects, or null for a non-null type,
        // makes the cast throw before delegate runs; for example, index 2 given a Boolean fails on
        // the Float cast.
        when (caseIndex) {
            0 -> {
                delegate.invoke(p1 as Boolean)
            }
            1 -> {
                delegate.invoke(p1 as Boolean)
            }
            2 -> {
                delegate.invoke(p1 as Float)
            }
            3 -> {
                delegate.invoke(p1 as Boolean)
            }
            4 -> {
                delegate.invoke(p1 as Float)
            }
            5 -> {
                delegate.invoke(p1 as String)
            }
            6 -> {
                delegate.invoke(p1 as String)
            }
            7 -> {
                delegate.invoke(p1 as Boolean)
            }
            8 -> {
                delegate.invoke(p1 as String)
            }
            9 -> {
                delegate.invoke(p1 as String)
            }
            10 -> {
                delegate.invoke(p1 as Boolean)
            }
            11 -> {
                // Index 11 is the only one that accepts a TimePickerState.
                delegate.invoke(p1 as TimePickerState)
            }
            12 -> {
                delegate.invoke(p1 as String)
            }
            13 -> {
                delegate.invoke(p1 as String)
            }
            14 -> {
                delegate.invoke(p1 as Boolean)
            }
            15 -> {
                delegate.invoke(p1 as String)
            }
            16 -> {
                delegate.invoke(p1 as String)
            }
            17 -> {
                delegate.invoke(p1 as Boolean)
            }
            18 -> {
                delegate.invoke(p1 as String)
            }
            19 -> {
                delegate.invoke(p1 as Boolean)
            }
            20 -> {
                delegate.invoke(p1 as String)
            }
            21 -> {
                delegate.invoke(p1 as Boolean)
            }
            22 -> {
                delegate.invoke(p1 as String)
            }
            23 -> {
                delegate.invoke(p1 as Boolean)
            }
            24 -> {
                delegate.invoke(p1 as String)
            }
            25 -> {
                delegate.invoke(p1 as String)
            }
            26 -> {
                delegate.invoke(p1 as String)
            }
            27 -> {
                delegate.invoke(p1 as String)
            }
            28 -> {
                delegate.invoke(p1 as String)
            }
            else -> {
                // Every index outside 0 to 28, negative ones included, takes this String branch.
                delegate.invoke(p1 as String)
            }
        }
        // delegate's result is dropped, so callers always get Unit.
        return Unit
    }

}

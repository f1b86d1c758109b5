/*
 * Renders two option rows separated by a divider. The composer comes in as p2 and a flag integer
 * as p3. Each row's click lambda is wrapped in a ForwardingCallback, with codes 12 and 13, and is
 * rebuilt only when that lambda changes. The first row shows title with the selected flag and
 * primaryLambda. The second row always passes false and shows subtitle at height 130f with
 * secondaryLambda.
 */
package app.compose

import app.common.ItemSeparator
import app.settings2.ForwardingCallback
import app.ui.fields.SerialDescriptorFactory

class OutlinedOptionCard(
    val containerColor: Long,
    val selected: Boolean,
    val title: String,
    val onFirstClick: (Any?) -> Unit,
    val subtitle: String,
    val onSecondClick: (Any?) -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val composer = p2 as Z.p_2
        val index = (p3 as Number).toInt()

        // p1 is not read. The skip needs bit 4 set and bit 0 clear: index 16 or 18 skips when y()
        // is true, while 17 always renders.
        if ((index and 17) == 16 && composer.y()) {
            composer.M()
        } else {
            val runBlock = K.d0_2(6, 119)
            val buttonColors = ScreenLambdas.primaryLambda
            composer.T(5004770)
            val firstFn = onFirstClick
            val changed = composer.g(firstFn)
            var remember = composer.H()
            val empty = Z.l_2.a
            // empty is the sentinel that means nothing is stored yet. Together with g it decides
            // whether the callback is rebuilt.
            if (changed || remember === empty) {
                remember = ForwardingCallback(
                    firstFn,
                    12
                )
                composer.d0(remember)
            }
            val fn1 = remember as (Any?) -> Unit
            composer.q(false)

            SerialDescriptorFactory.inputField(
                containerColor, runBlock, selected,
                title, null, true, null, buttonColors,
                fn1, composer, 12779568, 80
            )

            ItemSeparator.draw(0, composer)
            val height = androidx.compose.foundation.layout.c_2.e(l0.l_2.b, 130f)
            val runBlock2 = K.d0_2(7, 119)
            val buttonColors2 = ScreenLambdas.secondaryLambda
            composer.T(5004770)
            val secondFn = onSecondClick
            val changed2 = composer.g(secondFn)
            var remember2 = composer.H()
            if (changed2 || remember2 === empty) {
                remember2 = ForwardingCallback(
                    secondFn,
                    13
                )
                composer.d0(remember2)
            }
            val fn2 = remember2 as (Any?) -> Unit
            composer.q(false)

            // The second row ignores selected and always passes false. It takes the fixed 130f
            // height and true becomes false in the sixth argument.
            SerialDescriptorFactory.inputField(
                containerColor, runBlock2, false,
                subtitle, height, false, null, buttonColors2,
                fn2, composer, 12607920, 96
            )
        }
        return unit
    }
}

/*
 * A navigation destination lambda that type-checks all four arguments and then passes only the
 * composer, together with 0, to destinationContent.
 */
package app.habit.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

object NavHostContent : (Any?, Any?, Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        p1 as AnimatedContentScope
        p2 as NavBackStackEntry
        val composer = p3 as Composer
        (p4 as Number).toInt()
        destinationContent(0, composer)
        return Unit
    }

}

package io.pelvivia.app

import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (mvn test -Dtest=AppStart): runs the app as its host does, prints the
 * first screen's texts and saves the window as target/app-start.png. It checks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun start() {
        val activity = AppHost.start().get()
        AppHost.settle(timeoutMs = (System.getProperty("settle.ms") ?: "5000").toLong())
        println("Screen texts:")
        AppHost.screenTexts(activity).forEach { println("  $it") }
        val png = File("target/app-start.png")
        AppHost.savePng(activity, png)
        println("Saved ${png.absolutePath}")
    }
}

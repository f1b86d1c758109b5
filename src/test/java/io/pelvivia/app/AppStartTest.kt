/*
 * Checks a plain first launch: the application object is a GPApp, the started activity reaches
 * RESUMED, and the app_name text appears once the screen settles. Koin is stopped after each test
 * so that the next test can start it anew.
 */
package io.pelvivia.app

import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import io.pelvivia.app.solvemex.GPApp
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsAndComposesItsFirstScreen() {
        assertTrue(ApplicationProvider.getApplicationContext<GPApp>() is GPApp)
        val activity = AppHost.start().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val appName = activity.getString(R.string.app_name)
        AppHost.settle { appName in AppHost.screenTexts(activity) }
        assertTrue(appName in AppHost.screenTexts(activity))
    }
}

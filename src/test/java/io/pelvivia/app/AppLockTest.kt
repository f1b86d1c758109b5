package io.pelvivia.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.DataStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/** The app lock: with it on, the app starts behind the lock until the user authenticates. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun withTheLockOnTheAppStartsLockedAndAuthenticationUnlocksIt() {
        runBlocking { DataStoreProvider.get(context).updateData { it.copy(isLearningPassed = true, allowSecurity = true) } }
        val activity = AppHost.start().get()
        AppHost.settle { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The prompt is up over the lock screen, whose only element is the locked logo.
        assertEquals(context.getString(R.string.bio_title), ShadowBiometricPrompt.getCurrentPrompt()?.title)
        assertEquals(emptyList<String>(), AppHost.screenTexts(activity))

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val tracker = context.getString(R.string.progress)
        AppHost.settle { tracker in AppHost.screenTexts(activity) }
        assertTrue(tracker in AppHost.screenTexts(activity))
    }
}

/*
 * Checks the launch counter and the review request across two app launches. The counter is preset
 * to 9 in DataStore. The first start raises it to 10 and must not ask for a review; the second
 * start must ask, and must record in settings that the review was shown. The request is detected
 * from a log line under the "SolveMexReviewManager" tag.
 */
package io.pelvivia.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.DataStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** In-app review: each launch counts; the review is asked for on the launch that finds 10. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() = stopKoin()

    private fun settings() = runBlocking { DataStoreProvider.get(context).data.first() }

    /**
     * Counts as requested only when that tag's log holds exactly this message.
     */
    private fun reviewRequested() =
        ShadowLog.getLogsForTag("SolveMexReviewManager").any { it.msg == "Requesting review flow" }

    @Test
    fun theReviewIsAskedForOnTheLaunchThatFindsTheCounterAtTenNotBefore() {
        // With 9 preset, the first launch brings the counter to 10.
        runBlocking { DataStoreProvider.get(context).updateData { it.copy(launchCounter = 9) } }

        val first = AppHost.start()
        AppHost.settle { settings().launchCounter == 10 }
        // A further 500 ms wait with no condition gives a late review request time to appear
        // before asserting that there is none.
        AppHost.settle(timeoutMs = 500)
        assertEquals(10, settings().launchCounter)
        assertFalse(reviewRequested())
        // The first activity is destroyed before the second start, so the second start is a
        // separate launch.
        first.pause().stop().destroy()

        AppHost.start()
        AppHost.settle { reviewRequested() }
        assertTrue(reviewRequested())
        assertTrue(settings().reviewApiWasShown)
    }
}

/*
 * Builds LocalNotificationPushWorker through KoinWorkerFactory, as WorkManager would, with input
 * data giving a title, a large-icon name and a notification tag. doWork is called directly and
 * must succeed. The notification is then looked up in the shadow NotificationManager under that
 * tag, and its title, channel and small icon are checked.
 */
package io.pelvivia.app

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The habit reminder: WorkManager builds the worker through the app's Koin graph, and it posts. */
@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theReminderPostsItsNotificationUnderItsTag() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val worker = TestListenableWorkerBuilder<LocalNotificationPushWorker>(context)
            .setWorkerFactory(KoinWorkerFactory())
            .setInputData(
                workDataOf(
                    LocalNotificationPushWorker.PARAM_TITLE to "Drink water",
                    LocalNotificationPushWorker.PARAM_LARGE_ICON_ID to "water",
                    LocalNotificationPushWorker.PARAM_NOTIFICATION_TAG to "habit-7",
                ),
            )
            .build()

        // Result.success() carries empty output data, so this also checks that the worker returned
        // no output.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // The posted notification is looked up by its tag and id 0; if nothing was posted under
        // them, posted is null and the checks below fail.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification("habit-7", 0)
        assertEquals("Drink water", shadowOf(posted).contentTitle)
        // The channel id is compared with the string resource, not a literal.
        assertEquals(context.getString(R.string.habit_notification_channel_id), posted.channelId)
        assertEquals(2131230995, posted.smallIcon.resId)
    }
}

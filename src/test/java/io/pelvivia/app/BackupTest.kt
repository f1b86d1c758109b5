/*
 * Drives a full backup round trip through the UI. Seeded habits, a template and one day are
 * exported from the More screen, the app is reset to a fresh install, and the file is restored
 * through the onboarding's data step. restore walks the onboarding pages in order and answers the
 * document picker with a file Uri. The second test gives restore a file that is no backup. The
 * repository is looked up in the Koin container on each use, so it follows a restart of Koin.
 */
package io.pelvivia.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.calendar2.DataBaseRepositoryImpl
import app.cash.sqldelight.db.SqlDriver
import app.domain.models.DayModelNewBackup
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import app.export.ImportDataFlow
import app.preferences.DataStoreProvider
import io.pelvivia.app.solvemex.GPActivity
import io.pelvivia.app.solvemex.provideAppModule
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.ProgressStatus
import status.Status

/** Backup and restore: the More screen's export, read back by the onboarding's restore. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() = stopKoin()

    /**
     * A getter, not a stored value: after stopKoin and startKoin it resolves the repository from
     * the new container, not the one built before the restart.
     */
    private val repository get() = GlobalContext.get().get<DataBaseRepositoryImpl>()

    private fun GPActivity.shows(text: String) = text in AppHost.screenTexts(this)

    private fun string(id: Int) = context.getString(id)

    /** From a first launch to the onboarding's data step, where restore picks the file. */
    private fun restore(file: File): GPActivity {
        val activity = AppHost.start().get()
        // Each pair is a button to press and a text that must appear before the next step, so no
        // click lands on a page that has not composed yet.
        for ((button, next) in listOf(
            R.string.button_next to R.string.welcome_text,
            R.string.button_next to R.string.gdpr_title,
            R.string.dialog_accept to R.string.import_data_button_text,
        )) {
            AppHost.settle { activity.shows(string(button)) }
            AppHost.click(activity, string(button))
            // Accepting the consent page is followed by the age question, answered with
            // coppa_accept, before the import button is awaited.
            if (button == R.string.dialog_accept) AppHost.answerAgeDialog(string(R.string.coppa_accept))
            AppHost.settle { activity.shows(string(next)) }
        }
        AppHost.click(activity, string(R.string.import_data_button_text))
        // The import button starts an activity for a result. The reply is RESULT_OK with the
        // file's Uri as the chosen document, and that reply starts the restore.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return activity
    }

    @Test
    fun exportedHabitsComeBackOnAFreshInstall() {
        runBlocking {
            // isLearningPassed skips onboarding, so the first start lands on the tracker;
            // localeCode en goes with the literal English labels clicked below.
            DataStoreProvider.get(context).updateData { it.copy(isLearningPassed = true, localeCode = "en") }
            repository.insertHabit(HabitModel(name = "Read"))
            // The template holds Read and Walk, while the habits table holds only Read; the check
            // after the restore depends on that difference.
            repository.insertUserTemplate(listOf(HabitModel(name = "Read"), HabitModel(name = "Walk")))
            val read = Json.encodeToString(HabitModelObject.serializer(), HabitModelObject(listOf(HabitModel(name = "Read"))))
            // A day stores its habits as a JSON string of HabitModelObject, the same form decoded
            // again after the restore.
            repository.insertDay(DayModelNewBackup(date = "2024.01.15", progress = 1.0, dailyHabits = read))
        }
        val first = AppHost.start()
        val activity = first.get()
        // Walk exists only in the template, so its appearance shows the tracker has loaded the
        // stored data.
        AppHost.settle { activity.shows("Walk") }
        AppHost.click(activity, "More")
        AppHost.settle { activity.shows("Export data") }
        AppHost.click(activity, "Export data")
        // The export offers its file to share (the chooser, around an ACTION_SEND).
        AppHost.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared file (content://<package>.fileprovider/export/<name>, the cache directory);
        // Robolectric can't open a provider's file descriptor on this JDK, so it is read directly.
        val shared = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${context.packageName}.fileprovider", shared.authority)
        // The file is copied out of the cache directory into the temporary folder, so it sits
        // outside the app's directories while the install is reset.
        val backup = File(context.cacheDir, shared.lastPathSegment!!).copyTo(folder.root.resolve("pelvivia_data.json"))

        // A new install: no database, default settings, the app started anew.
        first.pause().stop().destroy()
        // The order matters: the driver is closed before its database file is deleted, and Koin is
        // stopped so that startKoin below builds a new driver and repository over the empty
        // database.
        GlobalContext.get().get<SqlDriver>().close()
        stopKoin()
        context.deleteDatabase("pelvivia_db")
        AppHost.freshInstall()
        startKoin { androidContext(context); modules(provideAppModule()) }

        val restored = restore(backup)
        AppHost.settle { restored.shows("Walk") }

        assertTrue(restored.shows("Read") && restored.shows("Walk"))
        // The restored habits table must be exactly [Read]. Walk shows on screen from the
        // template, not from this table.
        assertEquals(listOf("Read"), runBlocking { repository.habitsChunk(0).first() }.map { it.name })
        val day = runBlocking { repository.daysChunk(0).first() }.single { it.date == "2024.01.15" }
        assertEquals(1.0, day.progress, 0.0)
        assertEquals(listOf("Read"), Json.decodeFromString(HabitModelObject.serializer(), day.dailyHabits).listOfHabits.map { it.name })
        // The restore also marks onboarding as passed.
        assertTrue(runBlocking { DataStoreProvider.get(context).data.first() }.isLearningPassed)

        // The same file imported again: its progress only rises (habits, then template, then days).
        val progress = runBlocking { flow<Status<Int>> { ImportDataFlow(GlobalContext.get().get(), Uri.fromFile(backup))(this) }.toList() }
            .filterIsInstance<ProgressStatus<Int>>().map { it.progress }
        // The list must equal its own sorted copy, so progress never falls. For example, 10, 40,
        // 40, 100 passes but 10, 40, 30 fails. Statuses other than ProgressStatus are dropped
        // first.
        assertEquals(progress.sortedBy { it }, progress)
    }

    @Test
    fun aFileThatIsNoBackupGivesTheImportErrorAndChangesNothing() {
        // Plain text, so the file cannot be read as a backup.
        val file = folder.newFile("notes.json").apply { writeText("my notes") }

        val activity = restore(file)
        AppHost.settle { activity.shows(string(R.string.import_error)) }

        // The import button still shows, so the app stayed on the data step.
        assertTrue(activity.shows(string(R.string.import_data_button_text)))
        // Nothing was imported: there are no templates or habits, and onboarding is not marked as
        // passed.
        assertEquals(emptyList<Any>(), runBlocking { repository.getAllUserTemplates().first() })
        assertEquals(emptyList<Any>(), runBlocking { repository.habitsChunk(0).first() })
        assertFalse(runBlocking { DataStoreProvider.get(context).data.first() }.isLearningPassed)
    }
}

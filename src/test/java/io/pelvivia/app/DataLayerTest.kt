/*
 * Checks that data outlives the activity and Koin. The preset habits and a habit added to today
 * survive a destroyed and restarted activity. A locale written through PreferencesRepository is
 * read back through a newly started Koin. No fresh install runs before these tests.
 */
package io.pelvivia.app

import androidx.test.core.app.ApplicationProvider
import app.calendar2.DataBaseRepositoryImpl
import app.data.Database
import app.domain.models.HabitModel
import app.habit.DateConstants
import app.habit.NewHabitCreator
import app.preferences.PreferencesRepository
import io.pelvivia.app.solvemex.provideAppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun presetHabitsAndAHabitAddedToTodayOutliveTheActivity() = runBlocking {
        val activity = AppHost.start()
        val repository = GlobalContext.get().get<DataBaseRepositoryImpl>()
        // A first start stores 82 preset habits, so the next habit created takes id 83.
        assertEquals(82L, repository.dao.getHabitEntityCount().executeAsOne())

        repository.insertToday()
        val today = repository.getSelectedDayByDate(DateConstants.todayText).first()!!
        // createHabit adds Read to today's list and to the habits table.
        GlobalContext.get().get<NewHabitCreator>()
            .createHabit(today.date, today.dailyHabits.listOfHabits, HabitModel(name = "Read"))
        activity.pause().stop().destroy()
        AppHost.start()

        val day = GlobalContext.get().get<DataBaseRepositoryImpl>().getSelectedDayByDate(DateConstants.todayText).first()!!
        // Id 83 is the 82 presets plus one, so Read was stored in the table and kept on today
        // after the restart.
        assertEquals(listOf(83L to "Read"), day.dailyHabits.listOfHabits.map { it.id to it.name })
    }

    @Test
    fun aSettingWrittenThroughTheRepositoryIsReadAfterARestart() = runBlocking {
        AppHost.start()
        (GlobalContext.get().get<Database>() as PreferencesRepository).setString("de")

        // After the restart, the read goes through a Database taken from the new container.
        stopKoin()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        startKoin { androidContext(app); modules(provideAppModule()) }
        assertEquals("de", GlobalContext.get().get<Database>().observeData().first().localeCode)
    }
}

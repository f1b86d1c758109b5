package app.habit.ui3

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import analytics.AnalyticsTracker as Analytics
import app.calendar2.DataBaseRepositoryImpl
import app.habit.DateConstants.todayText
import app.widget.WidgetContent
import io.pelvivia.app.R
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class ProgressWidget : GlanceAppWidget(), KoinComponent
{
    val analytics: Lazy<Any?>
    val repository: Lazy<Any?>

    init
    {
        // Each service is resolved on the first read of .value, exactly once, under a lock.
        // Concurrent readers therefore all receive the same instance.
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        analytics = lazy(mode, ServiceLocator(this, 0))
        repository = lazy(mode, ServiceLocator(this, 1))
    }

    override fun getKoin(): Koin
    {
        return GlobalContext.get()
    }

    override suspend fun provideGlance(context: Context, id: GlanceId)
    {
        // Reading the value forces Analytics to resolve before the content is built. The result
        // itself is discarded.
        analytics.value as Analytics
        val title = context.getString(R.string.progress)
        // QuestionContent kind 0's body (QuestionContent can't build yet: its questionnaire and
        // pager-button kinds need classes not written yet): today's day row from the repository,
        // drawn by WidgetContent once the row exists.
        val today = (repository.value as DataBaseRepositoryImpl).getSelectedDayByDate(todayText)
        provideContent { today.collectAsState(null).value?.let { WidgetContent.Content(it, title, context) } }
    }
}

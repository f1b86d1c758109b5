package app.habit.ui3

import android.content.Context
import android.util.Log
import androidx.glance.appwidget.protobuf.g0_2
import app.analytics.Analytics
import io.pelvivia.app.R
import java.util.concurrent.CancellationException
import app.ui3.M_2
import app.ui3.N0_2
import app.ui3.P_2
import app.ui3.Q0_2
import app.ui3.R0_2
import app.ui3.S
import t2.r_2
import t2.s_2

class ProgressWidget : Ie.a_2
{
    val authenticator: r_2 = s_2.a
    val validator: N0_2 = N0_2.a
    val callbackRegistrar: u2.h_2? = u2.h_2.a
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

    suspend fun update(context: Context, appWidgetId: Int)
    {
        if (Q0_2.a.get())
        {
            R0_2.a.a("GlanceAppWidget::update", 0)
        }
        val glanceId = l2.c_2(appWidgetId)
        // The widget id is turned into a glance id before the update request is passed to the
        // authenticator.
        authenticator.a(P_2(this, context, null, glanceId))
    }

    override fun a(): He.a_2
    {
        return g0_2.F()
    }

    suspend fun onDeleted(context: Context, appWidgetId: Int)
    {
        authenticator.a(M_2(l2.c_2(appWidgetId), null))
        try
        {
            // This widget has no deletion callback of its own.
        }
        catch (cancelled: CancellationException)
        {
            // Cancellation needs no handling here.
        }
        catch (t: Throwable)
        {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", t)
        }
        finally
        {
            // Delete the stored widget state, if the widget has any
            val definition = callbackRegistrar
            // When callbackRegistrar is null there is no stored state to delete, so this step is
            // skipped.
            if (definition != null)
            {
                u2.f_2.a.a(context, definition, l2.r_2.i(appWidgetId))
            }
        }
    }

    suspend fun showProgress(context: Context)
    {
        // Reading the value forces Analytics to resolve before the content is built. The result
        // itself is discarded.
        analytics.value as Analytics
        val title = context.getString(R.string.progress)
        // Kind 0 draws the progress content; this widget is passed so that the content can reach
        // its repository.
        val content = QuestionContent(title, context, this, 0)
        val lambda = h0.a_2(1235759653, content, true)
        S.l(lambda)
    }
}

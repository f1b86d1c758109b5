package app.settings.ui2

import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.autodate.DateSettingsOpened
import app.settings.event.SettingsContextEvent

/**
 * Действие, открывающее системные настройки даты и времени.
 */
internal class SettingsLaunchAction(

    private val context: Context,

    private val callback: (DateSettingsOpened) -> Unit,

    ) : () -> Unit {

    /**
     * Перейти в стандартное приложение настроек с помощью [Settings.ACTION_DATE_SETTINGS].
     */
    override fun invoke() {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. If startActivity
        // throws, DateSettingsOpened is never sent, because the callback runs only after it
        // returns.
        context.startActivity(
            Intent(Settings.ACTION_DATE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        callback.invoke(DateSettingsOpened)
    }
}

/**
 * Отправляет в [callback] событие с текущим [context].
 */
internal class SettingsContextAction(

    private val callback: (SettingsContextEvent) -> Unit,

    private val context: Context,

    ) : () -> Unit {

    override fun invoke() {
        callback.invoke(SettingsContextEvent(context))
    }
}

package app.domain.models

/** What a widget's title row shows (app.ui.composables.WidgetTitleRow): its title beside the logo. */
data class WidgetHeader(val title: String)

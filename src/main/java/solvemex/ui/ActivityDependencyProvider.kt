/*
 * Supplies activity-level dependencies by numeric index: each call looks the chosen type up in the
 * activity's Koin scope, or resolves a view model tied to the activity.
 */
package solvemex.ui

import app.export.LocaleUseCase
import consent.ConsentManager
import io.pelvivia.app.solvemex.GPActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import theme.ThemeManager

class ActivityDependencyProvider(val activity: GPActivity, val index: Int) : () -> Any {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = when(index) {
        0 -> activity.getKoinScope().get<ConsentManager>()
        1 -> activity.getKoinScope().get<ThemeManager>()
        2 -> activity.getKoinScope().get<LocaleUseCase>()
        else -> resolveViewModel(
            FeedViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope()
        ) }
}

package calendarscreen;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.habit.ui.SaveAndDismissAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The calendar destination's content in the tracker's navigation (app.habit.ui.NavHostContent2):
 * the calendar with its own navigation (CalendarScreenKt.CalendarHost). onBack leaves the
 * calendar for the tracker. The graph builds it with kind 3; the calendar is the only content of
 * this class the tree names, so kind selects nothing.
 */
public final class CalendarScreenContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final SaveAndDismissAction onBack;
    public final int kind;

    public CalendarScreenContent(SaveAndDismissAction onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        CalendarScreenKt.CalendarHost(onBack, composer, 0);
        return Unit.INSTANCE;
    }
}

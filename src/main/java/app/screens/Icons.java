package app.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import app.habit.ui.SaveAndDismissAction;
import java.util.List;
import tracker.TrackerScreenKt;

/** Screens that the tracker's destinations show (tracker.nav.TrackerComposableDestination). */
public final class Icons {
    private Icons() {
    }

    /**
     * The tracker destination's screen (tracker.TrackerScreen). It follows the selected day in the
     * tracker's view model as it changes; the date, habits and editable flag given here are the
     * ones the graph was built with, which an open destination keeps. The tracker is the start of
     * its graph for now, so its back and next actions have nothing to act on yet; the transition
     * scopes carry its habits' names to their pages (app.detailed).
     */
    public static void TrackerContent(int changed, SaveAndDismissAction onBack, SaveAndDismissAction onNext, Composer composer,
                                      String date, List<?> habits, AnimatedContentScope scope, SharedTransitionScope sharedScope,
                                      boolean enabled) {
        TrackerScreenKt.TrackerScreen(scope, sharedScope, composer, 0);
    }
}

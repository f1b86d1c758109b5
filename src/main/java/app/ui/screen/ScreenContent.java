/*
 * Stores every argument of one ScreenUi.Content call and replays it. invoke forwards the twelve
 * stored values and title unchanged, adding the composer it receives and a value derived from the
 * stored flags.
 */
package app.ui.screen;

import Z.p_2;

import app.habit.ui.HabitObserverEffect;
import app.habit.ui.HabitTitleSaver;
import app.habit.ui.SaveAndDismissAction;

import app.ui3.ScreenUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v.e0_2;
import v.f_2;

public final class ScreenContent implements Function2 {
    public final e0_2 state;
    public final f_2 pagerState;
    public final boolean enabled;
    public final List items;
    public final HabitTitleSaver onSelect;
    public final SaveAndDismissAction onBack;
    public final HabitObserverEffect onRefresh;
    public final Function0 onLoad;
    public final Function1 onRetry;
    public final Function1 onClose;
    public final Function0 onAction;
    public final Function1 onDismiss;
    public final String title;
    /**
     * flags is fixed at construction. invoke ignores its own changed argument and uses this field
     * instead.
     */
    public final int flags;

    public ScreenContent(e0_2 state, f_2 pagerState, boolean enabled, List items, HabitTitleSaver onSelect, SaveAndDismissAction onBack, HabitObserverEffect onRefresh, Function0 onLoad, Function1 onRetry, Function1 onClose, Function0 onAction, Function1 onDismiss, String title, int flags) {
        this.state = state;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags | 1 forces the lowest bit on before Z.d_2.a0 sees it: flags 6 becomes 7, and 7
        // stays 7. Because all fields are final, each invoke repeats the same call with the same
        // objects.
        ScreenUi.Content(this.state, this.pagerState, this.enabled, this.items, this.onSelect, this.onBack, this.onRefresh, this.onLoad, this.onRetry, this.onClose, this.onAction, this.onDismiss, this.title, (p_2) composer, Z.d_2.a0(this.flags | 1));
        return Unit.INSTANCE;
    }
}

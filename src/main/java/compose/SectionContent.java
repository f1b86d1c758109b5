/*
 * Stores the nine screen arguments and replays them into one of two composable calls, chosen by
 * kind. Kind 0 calls android.support.v4.media.session.a_2.c and any other kind calls
 * AppScreens.DayHabitsScreen. Both receive the same values in the same order, followed by the
 * composer and Z.d_2.a0(1).
 */
package compose;

import app.domain.models.DayModelNew;

import app.habit.ui.SaveAndDismissAction;

import app.ui.common2.AppScreens;

import Z.p_2;

import ec.B_2;

import java.util.List;

public final class SectionContent implements rc.n_2 {
    public final DayModelNew state;
    public final boolean enabled;
    public final int flags;
    public final List tabs;
    public final List labels;
    public final List icons;
    public final rc.k onTabSelected;
    public final SaveAndDismissAction onDismiss;
    public final rc.k onChange;
    /**
     * Fixed at construction; it is read only by the switch in invoke.
     */
    public final int kind;

    public SectionContent(DayModelNew state, boolean enabled, int flags, List tabs, List labels, List icons, rc.k onTabSelected, SaveAndDismissAction onDismiss, rc.k onChange, int mask, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
        this.tabs = tabs;
        this.labels = labels;
        this.icons = icons;
        this.onTabSelected = onTabSelected;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                p_2 composer = (p_2) p0;
                ((Integer) p1).getClass();
                // Computed from the constant 1 in both branches, so the incoming Integer never
                // affects what is passed on.
                int a0 = Z.d_2.a0(1);
                List tabs = this.tabs;
                SaveAndDismissAction onDismiss = this.onDismiss;
                rc.k onChange = this.onChange;
                // Argument order must match the callee's parameter order. The values pass straight
                // through, so a null list or callback reaches the callee unchanged.
                android.support.v4.media.session.a_2.c(state, enabled, flags, tabs, labels, icons, onTabSelected, onDismiss, onChange, composer, a0);
                return B_2.a;
            }
            default: {
                p_2 composer = (p_2) p0;
                ((Integer) p1).getClass();
                int a0 = Z.d_2.a0(1);
                List tabs = this.tabs;
                SaveAndDismissAction onDismiss = this.onDismiss;
                rc.k onChange = this.onChange;
                AppScreens.DayHabitsScreen(state, enabled, flags, tabs, labels, icons, onTabSelected, onDismiss, onChange, composer, a0);
                return B_2.a;
            }
        }
    }
}

/*
 * Passes the banned-permission dialog title to w2_2.b, together with ColorScheme.tone3, t(16) and
 * a style from c4.a_2.h. The title is read from string resources through the composer.
 */
package app.permission.ui;

import V.w2_2;

import X0.q_2;

import Z.p_2;

import io.pelvivia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ColorScheme;

public final class PermissionBannedDialogContent implements Function2 {
    public static final PermissionBannedDialogContent INSTANCE = new PermissionBannedDialogContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        p_2 activeComposer = (p_2) composer;
        // The else branch is skipped only when the low two bits of changed equal 2 and y() is
        // true. For example, changed 6 gives 6 & 3 = 2, so it may skip; 7 gives 3 and always runs
        // the else branch.
        if ((((Number) changed).intValue() & 3) == 2 && activeComposer.y()) {
            activeComposer.M();
        } else {
            String title = wb.a_2.V(R.string.baned_permission_dialog_title, activeComposer);
            q_2 textStyle = c4.a_2.h(i.a_2.b());
            w2_2.b(title, null, ColorScheme.tone3, android.support.v4.media.session.a_2.t(16), null, textStyle, 0L, null, null, 0L, 0,
                    false, 0, 0, null, activeComposer, 3072, 0, 130994);
        }
        return Unit.INSTANCE;
    }
}

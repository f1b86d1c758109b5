/*
 * Draws small Compose previews chosen by kind. Kinds 0 to 3 each draw one icon tinted
 * ColorScheme.tone1, and kind 4 renders PreviewBody. Kinds 5, 7, 9 and 11 wrap one of the icon
 * instances behind a skip check, while kinds 6, 8, 10 and any other value only perform that check.
 * The four static instances cover kinds 0 to 3, and the wrapping kinds call them with 0 as the
 * changed value; every path returns B_2.a.
 */
package app.consent;

import Z.p_2;

import app.habit.ui.HabitIcons;
import app.navigation2.ComposeUtils;
import app.ui.common.ComposeHelpers;

import ec.B_2;

import icons.IconVectors;

import preview.PreviewBody;

import rc.n_2;

import theme.ColorScheme;

import V.u0_2;

public final class PreviewContent implements n_2 {
    public static final PreviewContent CONTENT_A = new PreviewContent(0);
    public static final PreviewContent CONTENT_B = new PreviewContent(1);
    public static final PreviewContent CONTENT_C = new PreviewContent(2);
    public static final PreviewContent CONTENT_D = new PreviewContent(3);
    /**
     * Picks the switch case in invoke; values outside 0 to 11 take the trailing path that only
     * does the check.
     */
    public final int kind;

    public PreviewContent(int n) {
        this.kind = n;
    }

    /**
     * The two long arguments are not stored, so the result matches PreviewContent(n).
     */
    public PreviewContent(int n, long l, long l2) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Both arguments are cast. The int value of changedArg is read but not used, so a
                // non-Number argument still throws ClassCastException.
                p_2 composer = (p_2)composerArg;
                ((Number)changedArg).intValue();
                composer.T(-2119452090);
                // Each icon case makes this same call, and the cases differ only in the icon
                // vector and in the int passed to T just before it.
                u0_2.b(ComposeUtils.getPersonIcon(), null, null, ColorScheme.tone1, composer, 48, 0b100);
                composer.q(false);
                return B_2.a;
            }
            case 1: {
                p_2 composer = (p_2)composerArg;
                ((Number)changedArg).intValue();
                composer.T(-1084868803);
                u0_2.b(IconVectors.getIcon(), null, null, ColorScheme.tone1, composer, 48, 0b100);
                composer.q(false);
                return B_2.a;
            }
            case 2: {
                p_2 composer = (p_2)composerArg;
                ((Number)changedArg).intValue();
                composer.T(744337596);
                u0_2.b(ComposeHelpers.getAdsClickIcon(), null, null, ColorScheme.tone1, composer, 48, 0b100);
                composer.q(false);
                return B_2.a;
            }
            case 3: {
                p_2 composer = (p_2)composerArg;
                ((Number)changedArg).intValue();
                composer.T(-1721423301);
                u0_2.b(HabitIcons.getIcon(), null, null, ColorScheme.tone1, composer, 48, 0b100);
                composer.q(false);
                return B_2.a;
            }
            case 4: {
                p_2 composer = (p_2)composerArg;
                // Skip test: with changedArg 6, 6 & 3 is 2, so if y() returns true only M() runs;
                // with 3 or 0 the test fails and the body renders.
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.T(-1840453142);
                    PreviewBody.render(0, composer);
                    composer.q(false);
                }
                return B_2.a;
            }
            case 5: {
                p_2 composer = (p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // The delegation passes 0, which fails the skip test because 0 & 3 is 0,
                    // although the icon cases ignore the value anyway.
                    CONTENT_B.invoke(composer, 0);
                }
                return B_2.a;
            }
            case 6: {
                p_2 composer = (p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
                    // There is no else branch, so when the test fails nothing is drawn.
                    composer.M();
                }
                return B_2.a;
            }
            case 7: {
                p_2 composer = (p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    CONTENT_C.invoke(composer, 0);
                }
                return B_2.a;
            }
            case 8: {
                p_2 composer = (p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                }
                return B_2.a;
            }
            case 9: {
                p_2 composer = (p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    CONTENT_D.invoke(composer, 0);
                }
                return B_2.a;
            }
            case 10: {
                p_2 composer = (p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                }
                return B_2.a;
            }
            case 11: {
                p_2 composer = (p_2)composerArg;
                if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    CONTENT_A.invoke(composer, 0);
                }
                return B_2.a;
            }
        }
        // Reached only for kind values that have no case, such as 12 or -1; it behaves like kinds
        // 6, 8 and 10.
        p_2 composer = (p_2)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        }
        return B_2.a;
    }
}

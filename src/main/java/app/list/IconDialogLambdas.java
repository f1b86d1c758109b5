/*
 * Draws small dialog pieces for a composer. Drawing means icons or text, selected by kind. The
 * first argument is cast to p_2 and the second to a Number of flags. Only kinds 0, 1 and 2 have
 * shared static instances here. Kinds 3, 4 and 5 have their own branches, and every other value
 * takes the default branch. Every branch except kind 0 does nothing but call composer.M() when
 * (flags & 3) == 2 and composer.y() is true. Kind 4 draws by delegating to TITLE_LAMBDA. Kind 1
 * keeps its built edit icon in the static Me.c_2.c, so the icon is built only once.
 */
package app.list;

import I5.y_2;

import V.c3_2;
import V.d3_2;
import V.u0_2;

import Z.p_2;

import app.compose.ComposeSupport;

import app.habit.ui.HabitIcons;

import app.screens.HabitScreens;

import app.strings.ComposeStrings;

import app.ui.text.AppText;

import io.pelvivia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.N_2;

import theme.ColorScheme;

import x0.G_2;

public final class IconDialogLambdas implements Function2
{
    public static final IconDialogLambdas TITLE_LAMBDA;
    public static final IconDialogLambdas EDIT_ICON_LAMBDA;
    public static final IconDialogLambdas EMPTY_LAMBDA;
    /**
     * Chooses the branch: 0 is the placeholder, 1 the edit icon, 2 the HabitIcons icon, 3 the
     * HabitScreens icon, 4 delegation to kind 0, 5 the dialog title text, and anything else the
     * dialog note text.
     */
    public final int kind;

    static {
        TITLE_LAMBDA = new IconDialogLambdas(0);
        EDIT_ICON_LAMBDA = new IconDialogLambdas(1);
        EMPTY_LAMBDA = new IconDialogLambdas(2);
    }

    public IconDialogLambdas(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Read once up front because both icon branches, 1 and 2, start their modifier from this
        // base.
        final l0.l_2 makeComposeModifier = l0.l_2.b;
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final p_2 composer = (p_2)o;
                ((Number)o2).intValue();
                // Each T call in this class is closed by q(false) in the same branch; changing one
                // without the other unbalances the pair.
                composer.T(1563447664);
                ComposeSupport.placeholder();
                composer.q(false);
                return instance;
            }
            case 1: {
                final p_2 composer = (p_2)o;
                // Example: flags 6 gives 6 & 3 = 2, so if composer.y() is true, nothing is drawn;
                // flags 7 gives 3, so the icon is drawn regardless of y().
                if ((((Number)o2).intValue() & 0x3) == 2 && composer.y()) {
                    composer.M();
                }
                else {
                    // The same 32 is passed to j in branches 1 and 2, so both icons get the same
                    // modifier from the shared base.
                    final l0.o_2 composeModifier = androidx.compose.foundation.layout.c_2.j(makeComposeModifier, 32);
                    x0.f_2 icon = Me.c_2.c;
                    // Builds the icon once and caches it for later compositions
                    if (icon == null) {
                        // The builder is named "Rounded.Edit", with 24 for both the size and the
                        // viewport in each dimension.
                        final x0.e_2 builder = new x0.e_2("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int defaultTint = G_2.a;
                        final N_2 fill = new N_2(s0.p_2.b);
                        // Coordinates below are in the 24-unit viewport given to the builder and
                        // describe two closed subpaths.
                        final y_2 path = new y_2(10, (byte)0);
                        path.v(3.0f, 17.46f);
                        path.D(3.04f);
                        path.m(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                        path.s(3.04f);
                        path.m(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                        path.t(17.81f, 9.94f);
                        path.u(-3.75f, -3.75f);
                        path.t(3.15f, 17.1f);
                        path.m(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
                        path.k();
                        path.v(20.71f, 7.04f);
                        path.m(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.u(-2.34f, -2.34f);
                        path.m(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.u(-1.83f, 1.83f);
                        path.u(3.75f, 3.75f);
                        path.u(1.83f, -1.83f);
                        path.k();
                        // The finished path commands are added to the builder with the solid fill
                        // before the image is built.
                        x0.e_2.a(builder, path.c, fill);
                        icon = builder.b();
                        // Storing the result makes later calls skip the null check's branch and
                        // reuse the same icon object.
                        Me.c_2.c = icon;
                    }
                    // Draws the cached icon tinted tone3 with no content description.
                    u0_2.b(icon, null, composeModifier, ColorScheme.tone3, composer, 432, 0);
                }
                return instance;
            }
            case 2: {
                final p_2 composer = (p_2)o;
                if ((((Number)o2).intValue() & 0x3) == 2 && composer.y()) {
                    composer.M();
                }
                else {
                    final l0.o_2 composeModifier = androidx.compose.foundation.layout.c_2.j(makeComposeModifier, 32);
                    // Same layout as kind 1, but the icon comes from HabitIcons and is tinted
                    // tone7.
                    u0_2.b(HabitIcons.icon(), null, composeModifier, ColorScheme.tone7, composer, 432, 0);
                }
                return instance;
            }
            case 3: {
                final p_2 composer = (p_2)o;
                if ((((Number)o2).intValue() & 0x3) == 2 && composer.y()) {
                    composer.M();
                }
                else {
                    composer.T(-2118947236);
                    // Passes no modifier here, with 48 and 4 as the trailing ints instead of 432
                    // and 0.
                    u0_2.b(HabitScreens.icon(), null, null, ColorScheme.tone3, composer, 48, 4);
                    composer.q(false);
                }
                return instance;
            }
            case 4: {
                final p_2 composer = (p_2)o;
                if ((((Number)o2).intValue() & 0x3) == 2 && composer.y()) {
                    composer.M();
                }
                else {
                    final Integer n = 0;
                    // Passing 0 as the flags value means the title branch's cast succeeds; that
                    // branch does not check flags.
                    IconDialogLambdas.TITLE_LAMBDA.invoke(composer, n);
                }
                return instance;
            }
            case 5: {
                final p_2 composer = (p_2)o;
                if ((((Number)o2).intValue() & 0x3) == 2 && composer.y()) {
                    composer.M();
                }
                else {
                    // The dialog title text is resolved through wb.a_2.V from the delete-own-habit
                    // title resource.
                    final String text = wb.a_2.V(R.string.delete_own_habit_dialog_question_title, composer);
                    composer.T(954701660);
                    // The theme object is read inside its own T/q pair; the text style comes from
                    // its i field.
                    final c3_2 appTheme = (c3_2)composer.l(d3_2.a);
                    composer.q(false);
                    AppText.Text(null, text, 0L, null, appTheme.i.a.b, 0, 0L, null, 0, 0, null, null, composer, 0, 0, 4077);
                }
                return instance;
            }
            default: {
                final p_2 composer = (p_2)o;
                if ((((Number)o2).intValue() & 0x3) == 2 && composer.y()) {
                    composer.M();
                }
                else {
                    // The note string can come back null; in that case the branch draws nothing.
                    final String text = ComposeStrings.groupedString(composer, -1120634775, R.string.delete_own_habit_dialog_question_note, composer, false);
                    if (text != null) {
                        composer.T(954701660);
                        final c3_2 appTheme = (c3_2)composer.l(d3_2.a);
                        composer.q(false);
                        // Differs from the title call in using the theme's l style, passing 5
                        // instead of 0 and 4045 instead of 4077.
                        AppText.Text(null, text, 0L, null, appTheme.l.a.b, 5, 0L, null, 0, 0, null, null, composer, 0, 0, 4045);
                    }
                }
                return instance;
            }
        }
    }
}

/*
 * Selects among several small composable bodies by kind. Kinds 0 to 3 are the shared static
 * instances, kind 4 comes from the two-long constructor, and 5 or higher can only be set through
 * the int constructor. Every kind except 3 first checks whether the two low bits of changed equal
 * 2 and composer.y() is true; if so it calls composer.M() and does nothing else. Every branch
 * returns ec.B_2.a.
 */
package app.compose;

import V.R1_2;
import V.u0_2;

import io.pelvivia.app.R;

public final class PlaceholderContentLambda implements rc.n_2 {
    public static final PlaceholderContentLambda titleContent = new PlaceholderContentLambda(0);
    public static final PlaceholderContentLambda noteContent = new PlaceholderContentLambda(1);
    public static final PlaceholderContentLambda toolbarContent = new PlaceholderContentLambda(2);
    public static final PlaceholderContentLambda emptyContent = new PlaceholderContentLambda(3);
    public final int kind;

    public PlaceholderContentLambda(int kind) {
        this.kind = kind;
    }

    // Always selects kind 4; the arguments are not kept.
    public PlaceholderContentLambda(long first, long second) {
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Example: changed 6 has low bits 2, so the guard depends on composer.y(). Changed
                // 0 or 1 never passes the guard and always reaches StyledText.
                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Kinds 0 and 1 differ only in the string resource. Both pass a null modifier
                    // and the literal masks 384, 0 and 4089 unchanged.
                    app.ui2.ComposeUtils.StyledText(null, wb.a_2.V(R.string.place_holder_title, composer), P8.a_2.g, null, 0L, 0, 0L, null, 0, 0, null, null, composer, 384, 0, 4089);
                }
                return ec.B_2.a;
            }
            case 1: {
                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    app.ui2.ComposeUtils.StyledText(null, wb.a_2.V(R.string.place_holder_note, composer), P8.a_2.g, null, 0L, 0, 0L, null, 0, 0, null, null, composer, 384, 0, 4089);
                }
                return ec.B_2.a;
            }
            case 2: {
                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    u0_2.b(R4.b_2.v(), null, androidx.compose.foundation.layout.c_2.j(l0.l_2.b, R1_2.a), 0L, composer, 48, 8);
                }
                return ec.B_2.a;
            }
            case 3: {
                // Kind 3 skips the guard: whatever changed holds, it calls composer.T with a fixed
                // key and then composer.q(false), with no call in between.
                composer.T(-645910713);
                composer.q(false);
                return ec.B_2.a;
            }
            case 4: {
                // Kind 4 has no else branch, so apart from the guard it does nothing.
                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                }
                return ec.B_2.a;
            }
            case 5: {
                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Kind 5 delegates to the shared emptyContent instance (kind 3) with changed
                    // 0.
                    emptyContent.invoke(composer, 0);
                }
                return ec.B_2.a;
            }
            default: {
                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.T(-789220219);
                    u0_2.b(J5.e_2.x0(), null, null, P8.a_2.d, composer, 3120, 4);
                    composer.q(false);
                }
                return ec.B_2.a;
            }
        }
    }
}

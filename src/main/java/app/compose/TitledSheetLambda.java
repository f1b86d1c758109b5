/*
 * Calls H0_2.i in one of two variants chosen by kind. Kind 0 uses DeferredAction code 13 and
 * TextButtonContent variant 2; any other kind uses 27 and 3. Nothing is passed to H0_2.i when
 * title is null, or when the two low bits of changed equal 2 and composer.y() is true, which calls
 * composer.M() instead. onClose is wrapped in a new DeferredAction on each run, and
 * backgroundColor and title go into the TextButtonContent.
 */
package app.compose;

import app.navigation.content.DeferredAction;
import app.ui.actions.TextButtonContent;
import V.H0_2;

public final class TitledSheetLambda implements rc.n_2 {
    public final int kind;
    public final String title;
    public final long contentColor;
    public final rc.a_2 onClose;
    public final long backgroundColor;

    public TitledSheetLambda(String title, long contentColor, rc.a_2 onClose, long backgroundColor, int kind) {
        this.kind = kind;
        this.title = title;
        this.contentColor = contentColor;
        this.onClose = onClose;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ec.B_2 unit = ec.B_2.a;
        long backgroundColor = this.backgroundColor;
        rc.a_2 onClose = this.onClose;
        long contentColor = this.contentColor;
        String title = this.title;
        switch (kind) {
            case 0: {
                Z.p_2 composer = (Z.p_2) composerArg;
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.y()) {
                    composer.M();
                } else if (title != null) {
                    // Both branches build the shape from J.f_2.a(10) and the colors from
                    // contentColor in the same way. Only the codes handed to DeferredAction and
                    // TextButtonContent differ.
                    J.e_2 shape = J.f_2.a(10);
                    C.Z_2 defaults = V.u_2.a;
                    V.t_2 colors = V.u_2.a(contentColor, composer);
                    H0_2.i(new DeferredAction(13, onClose), null, false, shape, colors, null, h0.b_2.c(930720306, new TextButtonContent(2, backgroundColor, title), composer), composer, 805306368, 486);
                }
                return unit;
            }
            default: {
                Z.p_2 composer = (Z.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else if (title != null) {
                    J.e_2 shape = J.f_2.a(10);
                    C.Z_2 defaults = V.u_2.a;
                    V.t_2 colors = V.u_2.a(contentColor, composer);
                    H0_2.i(new DeferredAction(27, onClose), null, false, shape, colors, null, h0.b_2.c(930720306, new TextButtonContent(3, backgroundColor, title), composer), composer, 805306368, 486);
                }
                return unit;
            }
        }
    }
}

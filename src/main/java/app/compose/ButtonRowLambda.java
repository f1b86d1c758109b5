/*
 * Composable body that hands a click action, an optional modifier and a ButtonContent-based lambda
 * to H0_2.i, with the branch picked by variant. In both branches the click action is an
 * InvokeAction wrapping onClick. A new InvokeAction is built only when composer.g(onClick) is true
 * or composer.H() returns Z.l_2.a. Otherwise the object H() returned is reused. Both branches
 * return ec.B_2.a.
 */
package app.compose;

import app.action.InvokeAction;
import theme.ColorScheme;
import V.H0_2;

public final class ButtonRowLambda implements rc.n_2 {

    /**
     * A value of 0 selects the branch with the background modifier, InvokeAction code 16 and
     * ButtonContent variant 0. Every other value, negative ones included, takes the default branch
     * with code 17, a null modifier and ButtonContent variant 1.
     */
    public final int variant;
    public final rc.a_2 onClick;
    public final String text;

    public ButtonRowLambda(rc.a_2 onClick, String text, int variant) {

        this.variant = variant;
        this.onClick = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        switch (this.variant) {
            case 0: {
                Z.p_2 composer = (Z.p_2) composerObject;
                // composer.M() runs in place of everything else only when the two low bits of the
                // changed argument equal 2 and composer.y() is true. For example, 6 & 3 is 2 and
                // may take this path, while 7 & 3 is 3 and always builds the element.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // The modifier passes l0.l_2.b through ke.e_2.d with J.f_2.a(10), then through
                    // androidx.compose.foundation.a_2.b with ColorScheme.buttonBackground and
                    // s0.G_2.a. The default branch passes null in this position instead.
                    l0.o_2 modifier = androidx.compose.foundation.a_2.b(ke.e_2.d(l0.l_2.b, J.f_2.a(10)), ColorScheme.buttonBackground, s0.G_2.a);
                    composer.T(5004770);
                    rc.a_2 onClick = this.onClick;
                    boolean changed = composer.g(onClick);
                    Object remembered = composer.H();
                    // Re-create the click action only when the callback changed
                    if (changed || remembered == Z.l_2.a) {
                        // The code given to InvokeAction, 16 here and 17 in the default branch, is
                        // what separates the two actions; both wrap the same onClick.
                        remembered = new InvokeAction(16, onClick);
                        composer.d0(remembered);
                    }
                    // The cast throws ClassCastException if the object from composer.H() is not an
                    // rc.a_2.
                    rc.a_2 action = (rc.a_2) remembered;
                    composer.q(false);
                    H0_2.i(action, modifier, false, null, null, null, h0.b_2.c(-2118056334, new ButtonContent(this.text, 0), composer), composer, 805306368, 508);
                }
                return ec.B_2.a;
            }
            default: {
                Z.p_2 composer = (Z.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.T(5004770);
                    rc.a_2 onClick = this.onClick;
                    boolean changed = composer.g(onClick);
                    Object remembered = composer.H();
                    if (changed || remembered == Z.l_2.a) {
                        remembered = new InvokeAction(17, onClick);
                        composer.d0(remembered);
                    }
                    rc.a_2 action = (rc.a_2) remembered;
                    composer.q(false);
                    H0_2.i(action, null, false, null, null, null, h0.b_2.c(1703675312, new ButtonContent(this.text, 1), composer), composer, 805306368, 510);
                }
                return ec.B_2.a;
            }
        }
    }
}

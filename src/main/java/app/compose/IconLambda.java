/*
 * Composable body that hands icon to u0_2.b with tint ColorScheme.iconContain3 and null for its
 * second and third arguments. The two branches differ only in the fifth integer passed: 3120 for
 * variant 0 and 48 for any other variant.
 */
package app.compose;

import theme.ColorScheme;
import V.u0_2;

public final class IconLambda implements rc.n_2 {

    public final int variant;
    public final x0.f_2 icon;

    public IconLambda(x0.f_2 icon, int variant) {

        this.variant = variant;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        switch (this.variant) {
            case 0: {
                Z.p_2 composer = (Z.p_2) composerObject;
                // When the low two bits of the changed argument equal 2, as with 2 or 6, and
                // composer.y() is true, composer.M() runs and u0_2.b is not called.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    long tint = ColorScheme.iconContain3;
                    u0_2.b(this.icon, null, null, tint, composer, 3120, 4);
                }
                return ec.B_2.a;
            }
            default: {
                Z.p_2 composer = (Z.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    long tint = ColorScheme.iconContain3;
                    u0_2.b(this.icon, null, null, tint, composer, 48, 4);
                }
                return ec.B_2.a;
            }
        }
    }
}

/*
 * Composable body whose selected flag chooses both icon and tint for u0_2.b. When selected, it
 * uses SerialDescriptorFactory.checkedIcon() tinted with ColorScheme.fill3. Otherwise it uses
 * a.a_2.B() tinted with s0.p_2.c. The modifier is built from l0.l_2.b and R1_2.a.
 */
package app.compose;

import app.descriptor.SerialDescriptorFactory;
import theme.ColorScheme;
import V.R1_2;
import V.u0_2;

public final class ContentBoxLambda implements rc.n_2 {

    public final boolean selected;

    public ContentBoxLambda(boolean selected) {

        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Z.p_2 composer = (Z.p_2) composerObject;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            boolean selected = this.selected;
            // The same local flag picks both the tint here and the icon below, so the two always
            // switch together.
            long tint = selected ? ColorScheme.fill3 : s0.p_2.c;
            u0_2.b(selected ? SerialDescriptorFactory.checkedIcon() : a.a_2.B(), null, androidx.compose.foundation.layout.c_2.j(l0.l_2.b, R1_2.a), tint, composer, 48, 0);
        }
        return ec.B_2.a;
    }
}

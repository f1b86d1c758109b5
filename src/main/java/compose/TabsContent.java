/*
 * Draws one selectable tab per label and binds each tab to onSelect with its position. For each
 * label it builds a background modifier and a cached IndexClickAction, then passes both, the
 * selected flag and a ContentLambda for the label to a2_2.b.
 */
package compose;

import C.B_2;

import V.a2_2;

import Z.p_2;

import fc.o_2;

import s0.G_2;

import theme.ColorScheme;

import app.ui.actions.ContentLambda;

import java.util.List;

public final class TabsContent implements rc.n_2 {
    public final List labels;
    public final int selectedIndex;
    public final rc.k onSelect;

    public TabsContent(int selectedIndex, List labels, rc.k onSelect) {
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p_2 composer = (p_2) p0;
        // composer.M() is called when the low two bits of p1 equal 2 and composer.y() returns
        // true; in that case no tab is drawn.
        if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            int index = 0;
            for (Object item : labels) {
                int nextIndex = index + 1;
                // index can go negative only if the counter wraps past Integer.MAX_VALUE. The loop
                // then ends by throwing instead of using that index.
                if (index < 0) {
                    o_2.a0();
                    throw null;
                }
                String label = (String) item;
                l0.o_2 baseModifier = B_2.b();
                // The selected tab gets ColorScheme.tone1 as its background; every other tab gets
                // s0.p_2.k.
                l0.o_2 tabModifier = androidx.compose.foundation.a_2.b(
                        baseModifier,
                        selectedIndex == index ? ColorScheme.tone1 : s0.p_2.k,
                        G_2.a
                );
                boolean isSelected = selectedIndex == index;
                composer.T(-1633490746);
                rc.k callbackOnSelect = onSelect;
                boolean callback = composer.g(callbackOnSelect);
                // The non-short-circuit | makes both composer.g and composer.e run on every pass.
                // A new IndexClickAction is built and stored with d0 only if either returns true
                // or the stored slot equals Z.l_2.a; otherwise the stored object is reused.
                boolean changed = callback | composer.e(index);
                Object callback2 = composer.H();
                if (changed || callback2 == Z.l_2.a) {
                    callback2 = new IndexClickAction(callbackOnSelect, index);
                    composer.d0(callback2);
                }
                rc.a_2 clickAction = (rc.a_2) callback2;
                composer.q(false);
                a2_2.b(24576, 0L, 0L, composer, h0.b_2.c(2081332604, new ContentLambda(label, 8), composer), tabModifier, clickAction, isSelected, false);
                index = nextIndex;
            }
        }
        return ec.B_2.a;
    }
}

package compose;

import ec.B_2;

/**
 * Zero-argument action that passes its captured index to onClick; one is built per tab.
 */
public final class IndexClickAction implements rc.a_2 {
    public final rc.k onClick;
    public final int index;

    public IndexClickAction(rc.k onClick, int index) {
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(index);
        return B_2.a;
    }
}

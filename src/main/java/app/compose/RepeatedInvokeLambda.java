package app.compose;

public final class RepeatedInvokeLambda implements rc.n_2 {

    public final int variant;
    public final h0.a_2 content;

    public RepeatedInvokeLambda(h0.a_2 content, int variant) {

        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        // All three branches run identical code, so the value of variant has no effect on what is
        // drawn.
        switch (this.variant) {
            case 0: {
                Z.p_2 composer = (Z.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // content always receives 0 as its flag, never the incoming changedObject.
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                }
                return ec.B_2.a;
            }
            case 1: {
                Z.p_2 composer = (Z.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                }
                return ec.B_2.a;
            }
            default: {
                Z.p_2 composer = (Z.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                }
                return ec.B_2.a;
            }
        }
    }
}

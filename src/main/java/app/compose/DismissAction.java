package app.compose;

public final class DismissAction implements rc.a_2 {

    public final int variant;
    public final rc.a_2 action;
    public final Z.W_2 visible;

    public DismissAction(rc.a_2 action, Z.W_2 visible, int variant) {

        this.variant = variant;
        this.action = action;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {

        // Order matters. Variant 0 runs the action before hiding, and any other variant hides
        // first. If the action throws, visible stays unchanged only in variant 0.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                this.visible.setValue(Boolean.FALSE);
                return ec.B_2.a;
            default:
                this.visible.setValue(Boolean.FALSE);
                this.action.invoke();
                return ec.B_2.a;
        }
    }
}

package app.compose;

public final class ConditionalInvokeLambda implements rc.k {

    public final boolean enabled;
    public final rc.k onChange;

    public ConditionalInvokeLambda(rc.k onChange, boolean enabled) {

        this.enabled = enabled;
        this.onChange = onChange;
    }

    /**
     * When disabled, the value is dropped and onChange never runs. Note the constructor order is
     * callback first, then flag.
     */
    @Override
    public final Object invoke(Object object) {

        Boolean value = (Boolean) object;
        if (this.enabled) {
            this.onChange.invoke(value);
        }
        return ec.B_2.a;
    }
}

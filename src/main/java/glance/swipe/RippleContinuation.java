/*
 * Continuation that saves its resumed value and re-enters RippleAnimations.animate, passing itself
 * and leaving the other arguments null.
 */
package glance.swipe;

import continuation.Continuation;

import lambdas.ContextContinuation;

import pointer.PointerState;

import ripple.RippleAnimations;

public final class RippleContinuation extends ContextContinuation {
    public Object result;
    public int resumeLabel;
    public Object source;
    public PointerState pending;
    public Object stateHolder;

    public RippleContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR keeps resumeLabel's lower bits and adds only the sign bit.
        this.resumeLabel |= Integer.MIN_VALUE;
        return RippleAnimations.animate(null, null, null, this);
    }
}

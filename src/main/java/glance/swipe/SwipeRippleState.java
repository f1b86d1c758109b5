/*
 * Keeps a swipe's state in snapshot state holders. These are the offset and threshold (both
 * starting at 0), a ripple count, a color pair of two empty values, a pending action, and an
 * effect holder whose state starts null. Two derived values, leftThreshold and maxOffset, are
 * computed by DerivedSwipeValue over this object with selectors 0 and 1.
 */
package glance.swipe;

import emptyvalues.EmptyValue;

import gestures.GestureDefaults;

import holders.ValueHolder;

import interaction.InteractionHandler;

import snapshot.ComposeEffects;
import snapshot.ComposeLayoutKey;
import snapshot.DerivedState;
import snapshot.FloatState;
import snapshot.IntState;
import snapshot.SnapshotState;

public final class SwipeRippleState {
    public final FloatState threshold;
    public final DerivedState leftThreshold;
    /**
     * A field initializer runs before the constructor body, so offset already exists when the
     * derived states are built.
     */
    public final SnapshotState offset = ComposeEffects.mutableStateOf(Float.valueOf(0.0f), ComposeLayoutKey.DEFAULT);
    public final DerivedState maxOffset;
    public final SnapshotState color;
    public final SnapshotState pendingAction;
    public final ValueHolder effect;
    public final IntState rippleCount;
    public final InteractionHandler animation;

    public SwipeRippleState() {
        ComposeLayoutKey policy = ComposeLayoutKey.DEFAULT;
        this.leftThreshold = ComposeEffects.derivedStateOf(new DerivedSwipeValue(this, 0));
        this.rippleCount = ComposeEffects.mutableIntStateOf(0);
        this.threshold = ComposeEffects.mutableFloatStateOf(0.0f);
        ValueHolder holder = new ValueHolder(4, false);
        holder.state = ComposeEffects.mutableStateOf(null, policy);
        this.effect = holder;
        EmptyValue empty = EmptyValue.INSTANCE;
        this.color = ComposeEffects.mutableStateOf(new SwipeContent(empty, empty), policy);
        this.maxOffset = ComposeEffects.derivedStateOf(new DerivedSwipeValue(this, 1));
        this.pendingAction = ComposeEffects.mutableStateOf(null, policy);
        SwipeStateCallback callback = new SwipeStateCallback(this, 3);
        Object gestureDefaults = GestureDefaults.instance;
        // The callback gets this state object, so interaction events reach the fields above.
        this.animation = new InteractionHandler(callback);
    }

    /**
     * Strict comparison on the absolute offset, so it works for both directions. Offset -30 with
     * threshold 25 gives true. With the initial threshold of 0, any nonzero offset passes and 0
     * does not.
     */
    public final boolean isPastThreshold() {
        return Math.abs(((Number) this.offset.getValue()).floatValue()) > this.threshold.getFloatValue();
    }
}

/*
 * Drives horizontal drag-to-dismiss for a child view, using settings read from the
 * SwipeDismissBehavior it holds. C records the pointer and the starting left edge when a child is
 * captured. l clamps each horizontal move by swipe direction and layout direction, and E fades
 * alpha with distance. F decides on release whether to slide out or back. originalLeft, set in C,
 * is the reference for all later offsets.
 */
package app.ui.swipe;

import Kd.y0_2;

import Me.c_2;

import Q1.S;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends c_2 {
    public final SwipeDismissBehavior swipeBehavior;
    public int originalLeft;
    public int activePointerId;

    public SwipeDismissCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
        // -1 means no pointer holds the child. F resets to it on release, and O then accepts any
        // pointer.
        this.activePointerId = -1;
    }

    @Override
    public final void C(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.swipeBehavior;
            // behavior.c is true only during the requestDisallowInterceptTouchEvent call and is
            // reset right after it.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void D(int state) {
    }

    @Override
    public final void E(View child, int left, int top) {
        float childWidth = child.getWidth();
        SwipeDismissBehavior behavior = this.swipeBehavior;
        // Fade bounds are fractions of the width. With width 200, e 0.1 and f 0.6, the bounds are
        // 20 and 120, so a 70-pixel drag gives fraction 0.5 and alpha 0.5.
        float startAlphaSwipeDistance = behavior.e * childWidth;
        float endAlphaSwipeDistance = behavior.f * child.getWidth();
        float distance = Math.abs(left - originalLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            float fraction = (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - fraction), 1.0f));
        }
    }

    @Override
    public final void F(View child, float xvel, float yvel) {
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior behavior = this.swipeBehavior;
        boolean dismiss = false;
        // With a fling, direction alone decides, whatever the drag distance. 2 dismisses any
        // fling; 0 dismisses only one toward the end side (rightward left-to-right, leftward
        // right-to-left); 1 the reverse; any other value none.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = S.a;
            boolean isRtl = child.getLayoutDirection() == 1;
            int direction = behavior.d;
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                dismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (direction == 1) {
                dismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            }
        } else {
            // Without a fling, a drag of at least half the width dismisses. Width 200 gives
            // threshold 100, so an offset of -100 dismisses and 99 does not.
            int offset = child.getLeft() - originalLeft;
            int threshold = Math.round(child.getWidth() * 0.5f);
            if (Math.abs(offset) >= threshold) {
                dismiss = true;
            }
        }
        // Leftward flings or views dragged left of their start slide out to the left, the rest to the right.
        int targetLeft = dismiss ? (xvel < 0.0f || child.getLeft() < originalLeft) ? originalLeft - childWidth : originalLeft + childWidth : originalLeft;
        // The runnable is posted when settling starts; a view already resting at its dismiss target runs it at once.
        if (behavior.a.q(targetLeft, child.getTop())) {
            y0_2 runnable = new y0_2(behavior, child, dismiss);
            WeakHashMap weakHashMap = S.a;
            child.postOnAnimation(runnable);
        } else if (dismiss) {
            // When q returns false, only the dismiss case gets a y0_2, and it runs at once rather
            // than being posted.
            new y0_2(behavior, child, true).run();
        }
    }

    @Override
    public final boolean O(View child, int pointerId) {
        int current = this.activePointerId;
        return (current == -1 || current == pointerId) && swipeBehavior.r(child);
    }

    @Override
    public final int l(View child, int left) {
        WeakHashMap weakHashMap = S.a;
        boolean isRtl = child.getLayoutDirection() == 1;
        int direction = swipeBehavior.d;
        // Direction 0 allows moves from originalLeft toward the end side only, 1 toward the start
        // side only, and any other value one full width either way. With originalLeft 0, width
        // 200, direction 0 and left-to-right layout, left -30 clamps to 0 and 250 clamps to 200.
        int min = direction == 0 ? isRtl ? originalLeft - child.getWidth() : originalLeft : direction == 1 ? isRtl ? originalLeft : originalLeft - child.getWidth() : originalLeft - child.getWidth();
        int max = direction == 0 ? isRtl ? originalLeft : originalLeft + child.getWidth() : direction == 1 ? isRtl ? originalLeft + child.getWidth() : originalLeft : originalLeft + child.getWidth();
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int m(View child, int top) {
        // Returning the current top keeps the child from moving vertically.
        return child.getTop();
    }

    @Override
    public final int x(View child) {
        return child.getWidth();
    }
}

/*
 * Removes key from the owner's secondary map when an animation stops. Which stop event triggers
 * the removal depends on mode. Mode 0 removes on cancel only; any other mode removes on end only.
 * The start and repeat callbacks do nothing. owner.secondary must be a LinkedHashMap, or the cast
 * fails when the removal runs. Removing a key that is already absent leaves the map unchanged.
 */
package app.ui;

import android.animation.Animator;

import app.banner.TaggedHolder;

import ec.l_2;

import java.util.LinkedHashMap;

public final class AnimatorCleanupListener implements Animator.AnimatorListener
{
    /**
     * 0 means clean up on cancel; any other value means clean up on end.
     */
    public final int mode;
    public final TaggedHolder owner;
    /**
     * Entry to drop from owner.secondary when the chosen callback fires.
     */
    public final l_2 key;

    public AnimatorCleanupListener(final TaggedHolder taggedHolder, final l_2 key, final int mode) {
        this.mode = mode;
        this.owner = taggedHolder;
        this.key = key;
    }

    private final void onPause(final Animator animator) {
    }

    private final void onResume(final Animator animator) {
    }

    private final void onSuspend(final Animator animator) {
    }

    private final void onRestart(final Animator animator) {
    }

    private final void onDetach(final Animator animator) {
    }

    private final void onAttach(final Animator animator) {
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        // Only mode 0 acts on cancel, so other modes keep the entry until onAnimationEnd.
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final l_2 secondary = this.key;
                ((LinkedHashMap)this.owner.secondary).remove(secondary);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // The mirror of onAnimationCancel: mode 0 ignores end, and every other mode removes the
        // entry here.
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                final l_2 secondary = this.key;
                ((LinkedHashMap)this.owner.secondary).remove(secondary);
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        // Reads mode without using it; repeats never touch the map.
        final int mode = this.mode;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        final int mode = this.mode;
    }
}

/*
 * Listens for one layout change, then unregisters itself and runs a single action on target. kind
 * picks the action: 0 invokes a VoidCallback, 1 calls b() on a ViewPagerContainer's view pager, 2
 * calls updateLayout on a ViewPagerHost, and 3 calls onLayoutReady on a LayoutCallback. target's
 * type must match kind, or the cast throws.
 */
package app.ui;

import android.view.View;

import app.div.recycling.ViewPagerContainer;

import app.layout.LayoutCallback;

import app.pager.ViewPagerHost;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener
{
    public final int kind;
    public final Object target;

    public OneShotLayoutListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // Unregisters before running the action, so a layout pass started by the action
                // does not call this listener again.
                view.removeOnLayoutChangeListener(this);
                ((VoidCallback)this.target).invoke();
                return;
            }
            case 1: {
                view.removeOnLayoutChangeListener(this);
                ((ViewPagerContainer)this.target).getViewPager().b();
                return;
            }
            case 2: {
                view.removeOnLayoutChangeListener(this);
                ((ViewPagerHost)this.target).updateLayout();
                return;
            }
            case 3: {
                view.removeOnLayoutChangeListener(this);
                ((LayoutCallback)this.target).onLayoutReady();
                return;
            }
            default: {
                // Any kind outside 0 to 3 throws a NullPointerException, because Java throws that
                // when the value thrown is null.
                throw null;
            }
        }
    }
}

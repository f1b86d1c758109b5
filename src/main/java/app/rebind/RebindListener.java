/*
 * Toggles AppOpenAdManager's active flag. perform clears it and, unless dirty is set, drops
 * current; onComplete sets active again and resets dirty.
 */
package app.rebind;

import app.viewids.Action;

public final class RebindListener implements Action {
    public final AppOpenAdManager target;
    public boolean dirty = false;

    public RebindListener(AppOpenAdManager target) {
        this.target = target;
    }
    @Override
    public final void perform() {
        target.active = false;
        if (!dirty) target.current = null;
    }
    @Override
    public final void onComplete() {
        target.active = true;
        dirty = false;
    }
}

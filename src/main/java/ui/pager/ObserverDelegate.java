/*
 * One DataSetObserver class serves three kinds of target, chosen by kind: 0 expects a PagerView, 1
 * an AdapterHost, and any other value a ListPopup. target must match kind, or the cast in either
 * callback throws ClassCastException.
 */
package ui.pager;

import adapter.AdapterHost;

import android.database.DataSetObserver;

import widget.ListPopup;

public final class ObserverDelegate extends DataSetObserver {
    public final int kind;
    public final Object target;

    public ObserverDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((PagerView) this.target).dataSetChanged();
                return;
            case 1:
                ((AdapterHost) this.target).refresh();
                return;
            default:
                ListPopup listPopup = (ListPopup) this.target;
                // A change re-shows the popup only when it is already visible, and a hidden popup
                // stays hidden.
                if (listPopup.popupWindow.isShowing()) {
                    listPopup.show();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                ((PagerView) this.target).dataSetChanged();
                return;
            case 1:
                ((AdapterHost) this.target).refresh();
                return;
            // Invalidation dismisses the popup, while the other two kinds handle it the same way
            // as a change.
            default:
                ((ListPopup) this.target).dismiss();
                return;
        }
    }
}

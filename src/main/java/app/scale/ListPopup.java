/*
 * A list popup styled by the listPopupWindowStyle attribute. On f(), it switches its list view to
 * single-choice mode the first time the base call leaves d set.
 */
package app.scale;

import android.content.Context;
import android.widget.AbsListView;

import io.pelvivia.app.R;

import o.y0_2;

public final class ListPopup extends y0_2 {

    public final Context context;

    public final ListPopupController controller;

    public ListPopup(Context context) {
        super(context, null, R.attr.listPopupWindowStyle);
        this.context = context;
        this.controller = new ListPopupController(this);
    }

    @Override
    public final void f() {
        // When d is null, the base f() runs twice: first so that d may be set before its choice
        // mode changes, then again at the end.
        if (this.d == null) {
            super.f();
            AbsListView absListView = this.d;
            if (absListView != null) {
                // Single choice mode
                absListView.setChoiceMode(1);
            }
        }
        super.f();
    }
}

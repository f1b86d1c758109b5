/*
 * Reports an item's height and width as floats, given its position, its view and the parent.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public interface ItemSizer {
    float getItemHeight(final int position, final View view, final ViewGroup parent);

    float getItemWidth(final int position, final View view, final ViewGroup parent);
}

/*
 * Mutable record for one page that holds data only and has no behaviour.
 */
package ui.pager;

import android.view.ViewGroup;

public final class ItemInfo {
    public float offset;
    public int position;
    public boolean scrolling;
    public ViewGroup view;
    public float widthFactor;
}

/*
 * Base pager adapter: subclasses report the page count and build each page into a parent.
 * observable holds the registered observers, and observer is a separate single slot.
 */
package ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract void instantiateItem(ViewPager container, int position, ViewGroup parent);
}

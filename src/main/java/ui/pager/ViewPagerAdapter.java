package ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

/**
 * Subclasses supply the page count and build each page into the given parent.
 */
public abstract class ViewPagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract void instantiateItem(PagerView container, int position, ViewGroup parent);
}

/*
 * Receives pager callbacks for scroll-state changes, scroll progress and page selection.
 */
package ui.pager;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}

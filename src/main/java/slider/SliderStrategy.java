/*
 * Strategy contract for reading per-index values, counts and a controller, computing thumb bounds
 * and storing progress. setIndex, setOffset, setWidth and setMode default to doing nothing.
 */
package slider;

import android.graphics.RectF;

public interface SliderStrategy {

    float getValue(int i);
    default void setIndex(int index) {}
    int getCount(int i);
    int getTotal(int i);

    default void setOffset(float offset) {}
    default void setWidth(float width) {}
    default void setMode(int mode) {}

    android.support.v4.media.session.a_2 getController(int index);

    RectF getThumbBounds(float f, float f2, float f3, boolean pinned);

    void setProgress(int index, float progress);
}

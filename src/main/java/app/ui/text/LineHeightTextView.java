/*
 * A text view that also applies a line height whenever a text appearance is set. setTextAppearance
 * applies the base appearance first. Then, if the theme's textAppearanceLineHeightEnabled resolves
 * true or is absent, it reads MaterialTextAppearance indices 1 and 2 through
 * resolveDimensionPixelSize. It calls setLineHeight only for a non-negative result and otherwise
 * leaves the line height unchanged.
 */
package app.ui.text;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import io.pelvivia.app.R;

import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Returns the first non-negative pixel size among the indices, tried in order. A value that
     * references a theme attribute is looked up in the context's theme. A missing index yields -1
     * and the search moves on: with index 1 missing and index 2 at 24, the result is 24. No match,
     * or no indices, returns -1.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... indices) {
        int size = -1;
        for (int position = 0; position < indices.length && size < 0; position++) {
            int index = indices[position];
            TypedValue value = new TypedValue();
            // Type 2 is a reference to a theme attribute
            if (typedArray.getValue(index, value) && value.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                size = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                size = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return size;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        int lineHeight;
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, com.google.android.material.R.styleable.MaterialTextAppearance);
            // getContext() is the view's own context, so theme references resolve against it
            // rather than against the context parameter.
            lineHeight = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
        } else {
            lineHeight = -1;
        }
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}

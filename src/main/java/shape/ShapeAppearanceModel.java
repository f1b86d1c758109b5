/*
 * Describes a rectangle's outline as four corner treatments, four corner sizes and four edge
 * treatments. Models are built through ShapeAppearanceBuilder: fromAttributes reads two style
 * resource ids and hands them to createFromAttributes. That method layers those themes, reads the
 * corner-family and size attributes, with readSize supplying fallbacks, and fills a builder.
 * toBuilder goes the other way, and isRoundRect tells whether the model is a plain rounded
 * rectangle for given bounds.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import app.util.EncoderUtils;
import corner.CornerTreatment;
import res.ShapeStyleables;

public final class ShapeAppearanceModel {
    /**
     * Corner treatments, one per corner, rounded by default.
     */
    public CornerTreatment cornerTopLeft;
    public CornerTreatment cornerTopRight;
    public CornerTreatment cornerBottomRight;
    public CornerTreatment cornerBottomLeft;
    /**
     * Corner sizes, measured against given bounds through getCornerSize; an absolute zero by
     * default.
     */
    public AppOpenAdManager sizeTopLeft;
    public AppOpenAdManager sizeTopRight;
    public AppOpenAdManager sizeBottomRight;
    public AppOpenAdManager sizeBottomLeft;
    /**
     * Edge treatments, plain EdgeTreatment(0) by default.
     */
    public EdgeTreatment edgeTop;
    public EdgeTreatment edgeRight;
    public EdgeTreatment edgeBottom;
    public EdgeTreatment edgeLeft;

    /**
     * The no-argument form gives a plain rectangle: rounded corners of absolute size 0 and plain
     * edges.
     */
    public ShapeAppearanceModel() {
        this.cornerTopLeft = new RoundedCornerTreatment();
        this.cornerTopRight = new RoundedCornerTreatment();
        this.cornerBottomRight = new RoundedCornerTreatment();
        this.cornerBottomLeft = new RoundedCornerTreatment();
        this.sizeTopLeft = new AbsoluteCornerSize(0.0f);
        this.sizeTopRight = new AbsoluteCornerSize(0.0f);
        this.sizeBottomRight = new AbsoluteCornerSize(0.0f);
        this.sizeBottomLeft = new AbsoluteCornerSize(0.0f);
        this.edgeTop = new EdgeTreatment(0);
        this.edgeRight = new EdgeTreatment(0);
        this.edgeBottom = new EdgeTreatment(0);
        this.edgeLeft = new EdgeTreatment(0);
    }

    /**
     * Wraps the context in theme i, adding overlay i2 only when it is non-zero, then reads the
     * attributes. Index 0 gives the default corner family, and indices 3, 4, 2 and 1 override it
     * for top-left, top-right, bottom-right and bottom-left. Index 5 gives the default size,
     * falling back to the passed size, and indices 8, 9, 7 and 6 override it in the same corner
     * order. Edges stay at the builder's defaults.
     */
    public static ShapeAppearanceBuilder createFromAttributes(Context context, int i, int i2, AbsoluteCornerSize absoluteCornerSize) {
        ContextThemeWrapper contextThemeWrapper;
        ContextThemeWrapper contextThemeWrapper2 = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper((Context) contextThemeWrapper2, i2);
        } else {
            contextThemeWrapper = contextThemeWrapper2;
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(ShapeStyleables.SHAPE_APPEARANCE);
        try {
            int i3 = obtainStyledAttributes.getInt(0, 0);
            int i4 = obtainStyledAttributes.getInt(3, i3);
            int i5 = obtainStyledAttributes.getInt(4, i3);
            int i6 = obtainStyledAttributes.getInt(2, i3);
            int i7 = obtainStyledAttributes.getInt(1, i3);
            AppOpenAdManager readSize = readSize(obtainStyledAttributes, 5, absoluteCornerSize);
            AppOpenAdManager readSize2 = readSize(obtainStyledAttributes, 8, readSize);
            AppOpenAdManager readSize3 = readSize(obtainStyledAttributes, 9, readSize);
            AppOpenAdManager readSize4 = readSize(obtainStyledAttributes, 7, readSize);
            AppOpenAdManager readSize5 = readSize(obtainStyledAttributes, 6, readSize);
            ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder();
            shapeAppearanceBuilder.cornerTopLeft = EncoderUtils.createBehavior(i4);
            // Each corner family becomes a treatment through EncoderUtils.createBehavior and
            // passes through prepareCorner before its size is set.
            ShapeAppearanceBuilder.prepareCorner(shapeAppearanceBuilder.cornerTopLeft);
            shapeAppearanceBuilder.sizeTopLeft = readSize2;
            shapeAppearanceBuilder.cornerTopRight = EncoderUtils.createBehavior(i5);
            ShapeAppearanceBuilder.prepareCorner(shapeAppearanceBuilder.cornerTopRight);
            shapeAppearanceBuilder.sizeTopRight = readSize3;
            shapeAppearanceBuilder.cornerBottomRight = EncoderUtils.createBehavior(i6);
            ShapeAppearanceBuilder.prepareCorner(shapeAppearanceBuilder.cornerBottomRight);
            shapeAppearanceBuilder.sizeBottomRight = readSize4;
            shapeAppearanceBuilder.cornerBottomLeft = EncoderUtils.createBehavior(i7);
            ShapeAppearanceBuilder.prepareCorner(shapeAppearanceBuilder.cornerBottomLeft);
            shapeAppearanceBuilder.sizeBottomLeft = readSize5;
            return shapeAppearanceBuilder;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Reads the overlay resource ids at indices 0 and 1, defaulting to 0, and recycles the array
     * before building. It starts from an absolute size of 0, and an overlay id of 0 skips the
     * second theme layer.
     */
    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ShapeStyleables.SHAPE_APPEARANCE_OVERLAY, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return createFromAttributes(context, resourceId, resourceId2, new AbsoluteCornerSize(0));
    }

    /**
     * Resolves one size attribute. A dimension value (TypedValue type 5) becomes an absolute pixel
     * size for the current display metrics, a fraction (type 6) becomes a relative size, and a
     * missing or other-typed value returns the fallback. Because each per-corner call passes the
     * default size as its fallback, a style that sets only the default applies it to all four
     * corners.
     */
    public static AppOpenAdManager readSize(TypedArray typedArray, int i, AppOpenAdManager appOpenAdManager) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue == null) {
            return appOpenAdManager;
        }
        int i2 = peekValue.type;
        if (i2 == 5) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (i2 != 6) {
            return appOpenAdManager;
        }
        return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
    }

    /**
     * True only when all three conditions hold: every edge is exactly EdgeTreatment (subclasses
     * fail the class-equality check), every corner size measured on rectF equals the top-left one,
     * and every corner is a RoundedCornerTreatment or a subclass of it. For example, sizes of 8,
     * 8, 8 and 4 pixels give false.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean z;
        boolean z2;
        boolean z3;
        boolean equals = this.edgeLeft.getClass().equals(EdgeTreatment.class);
        boolean z5 = false;
        if (equals && this.edgeRight.getClass().equals(EdgeTreatment.class) && this.edgeTop.getClass().equals(EdgeTreatment.class) && this.edgeBottom.getClass().equals(EdgeTreatment.class)) {
            z = true;
        } else {
            z = false;
        }
        float cornerSize = this.sizeTopLeft.getCornerSize(rectF);
        if (this.sizeTopRight.getCornerSize(rectF) == cornerSize && this.sizeBottomLeft.getCornerSize(rectF) == cornerSize && this.sizeBottomRight.getCornerSize(rectF) == cornerSize) {
            z2 = true;
        } else {
            z2 = false;
        }
        if ((this.cornerTopRight instanceof RoundedCornerTreatment) && (this.cornerTopLeft instanceof RoundedCornerTreatment) && (this.cornerBottomRight instanceof RoundedCornerTreatment) && (this.cornerBottomLeft instanceof RoundedCornerTreatment)) {
            z3 = true;
        } else {
            z3 = false;
        }
        if (z && z2 && z3) {
            z5 = true;
        }
        return z5;
    }

    /**
     * Copies references, not objects, so the builder and this model share the same treatment and
     * size instances.
     */
    public final ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(0);
        shapeAppearanceBuilder.cornerTopLeft = this.cornerTopLeft;
        shapeAppearanceBuilder.cornerTopRight = this.cornerTopRight;
        shapeAppearanceBuilder.cornerBottomRight = this.cornerBottomRight;
        shapeAppearanceBuilder.cornerBottomLeft = this.cornerBottomLeft;
        shapeAppearanceBuilder.sizeTopLeft = this.sizeTopLeft;
        shapeAppearanceBuilder.sizeTopRight = this.sizeTopRight;
        shapeAppearanceBuilder.sizeBottomRight = this.sizeBottomRight;
        shapeAppearanceBuilder.sizeBottomLeft = this.sizeBottomLeft;
        shapeAppearanceBuilder.edgeTop = this.edgeTop;
        shapeAppearanceBuilder.edgeRight = this.edgeRight;
        shapeAppearanceBuilder.edgeBottom = this.edgeBottom;
        shapeAppearanceBuilder.edgeLeft = this.edgeLeft;
        return shapeAppearanceBuilder;
    }

    // Leaves every corner, size and edge unset.
    public ShapeAppearanceModel(int i) {
    }
}

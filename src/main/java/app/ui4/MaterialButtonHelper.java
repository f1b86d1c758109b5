/*
 * Builds and updates a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable, and a third shape drawable serves as the ripple
 * mask. updateBackground creates all three ShapedDrawables from the current shapeAppearance and
 * the tint, stroke and inset fields, then installs the ripple on the button. getShapeDrawable and
 * getRippleLayer find those layers again by position, so setShapeAppearance and updateStroke
 * affect only a background that already exists. updateInsets changes the insets and shifts the
 * button's padding to match.
 */
package app.ui4;

import shape.ShapeAppearanceHolder;
import shape.ShapeAppearanceModel;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

import compat.ViewHelper;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.glance.appwidget.protobuf.g0_2;

import com.google.android.material.button.MaterialButton;

import io.pelvivia.app.R;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public int cornerRadius;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public PorterDuff.Mode iconTintMode;
    public ColorStateList backgroundTint;
    public ShapeAppearanceModel shapeAppearance;
    public boolean pendingLayout = false;
    /**
     * When true, updateInsets still updates the stored insets and the padding but keeps the
     * current background. The new insets take effect on the next updateBackground.
     */
    public boolean deferBackgroundUpdate = false;
    public boolean checkable;
    /**
     * When true, the lower layer's stroke color comes from g0_2.C called with R.attr.colorSurface;
     * otherwise it is 0.
     */
    public boolean useSurfaceColor = false;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public final MaterialButton button;
    /**
     * Set only by updateBackground and null until then, which makes both layer getters return
     * null.
     */
    public RippleDrawable rippleDrawable;
    public ShapedDrawable materialShapeDrawable;
    public int rippleElevation;
    public int insetBottom;
    public boolean elevationEnabled = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final ShapeAppearanceHolder getRippleLayer() {
        LayerDrawable layers = this.rippleDrawable;
        // A RippleDrawable built with content and a mask has two layers, so index 1 is the mask;
        // with more than two layers, index 2 is read instead. Fewer than two layers gives null.
        if (layers != null && layers.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (ShapeAppearanceHolder) this.rippleDrawable.getDrawable(2);
            } else {
                return (ShapeAppearanceHolder) this.rippleDrawable.getDrawable(1);
            }
        } else {
            return null;
        }
    }

    /**
     * Layer 0 of the ripple is the InsetDrawable. Inside it, index 1 is the main tinted shape and
     * index 0 the transparent stroke shape, so true returns the lower layer and false the main
     * one.
     */
    public final ShapedDrawable getShapeDrawable(boolean forceShapeDrawable) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            return (ShapedDrawable) ((LayerDrawable)
                    ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(
                    !forceShapeDrawable ? 1 : 0);
        } else {
            return null;
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // A null result means no background has been built yet, and that layer is skipped. The
        // stored model is still used by the next updateBackground.
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (this.getRippleLayer() != null) {
            this.getRippleLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        WeakHashMap tags = ViewHelper.views;
        MaterialButton view = this.button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();

        // The old insets are kept before they are overwritten, because the padding adjustment
        // below needs the difference.
        int prevInsetTop = this.insetTop;
        int prevInsetBottom = this.insetBottom;

        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;

        if (!this.deferBackgroundUpdate) {
            this.updateBackground();
        }

        // Padding shifts by the inset change so the content keeps its place relative to the inset
        // background. For example, with paddingTop 20, old insetTop 6 and new insetTop 10, the new
        // top padding is 20 + 10 - 6 = 24.
        view.setPaddingRelative(paddingStart, paddingTop + newInsetTop - prevInsetTop, paddingEnd, paddingBottom + newInsetBottom - prevInsetBottom);
    }

    public final void updateBackground() {
        // The main layer uses backgroundTint as its tint, iconTintMode as its tint mode when set,
        // and strokeWidth and strokeColor for its stroke.
        ShapedDrawable shapeDrawable = new ShapedDrawable(this.shapeAppearance);
        MaterialButton view = this.button;
        shapeDrawable.attachContext(view.getContext());
        shapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.iconTintMode;
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }

        float cornerRadius = this.strokeWidth;
        ColorStateList rippleColorstatelist = strokeColor;
        shapeDrawable.state.strokeWidth = cornerRadius;
        shapeDrawable.invalidateSelf();
        ShapedDrawableState macCompatState = shapeDrawable.state;
        // strokeColor is compared by reference, so onStateChange runs only when a different
        // ColorStateList object is assigned.
        if (macCompatState.strokeColor != rippleColorstatelist) {
            macCompatState.strokeColor = rippleColorstatelist;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        // The lower layer gets tint 0, a transparent fill, leaving only a stroke of the same width
        // whose color depends on useSurfaceColor.
        ShapedDrawable shapeDrawable2 = new ShapedDrawable(this.shapeAppearance);
        shapeDrawable2.setTint(0);
        float cornerRadius2 = this.strokeWidth;
        int color = this.useSurfaceColor ? g0_2.C(view, R.attr.colorSurface) : 0;

        shapeDrawable2.state.strokeWidth = cornerRadius2;
        shapeDrawable2.invalidateSelf();
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        ShapedDrawableState macCompatState2 = shapeDrawable2.state;
        if (macCompatState2.strokeColor != colorStateList) {
            macCompatState2.strokeColor = colorStateList;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }

        // The mask layer is tinted -1, which is opaque white as an ARGB int. It is kept in
        // materialShapeDrawable and bounds the ripple.
        ShapedDrawable shapeDrawable3 = new ShapedDrawable(this.shapeAppearance);
        this.materialShapeDrawable = shapeDrawable3;
        shapeDrawable3.setTint(-1);
        ColorStateList colorStateList2 = this.rippleColor;
        // A null rippleColor becomes a transparent ColorStateList, so the RippleDrawable always
        // receives a color.
        if (colorStateList2 == null) {
            colorStateList2 = ColorStateList.valueOf(0);
        }
        // The stroke-only layer comes first and the main shape sits above it; getShapeDrawable
        // depends on these exact indices.
        Drawable[] layers = new Drawable[]{shapeDrawable2, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(colorStateList2, insetDrawable, this.materialShapeDrawable);
        // rippleDrawable must be assigned before the getShapeDrawable call below, which reads it
        // to find the main layer.
        view.setInternalBackground(this.rippleDrawable);

        ShapedDrawable shapeDrawable4 = this.getShapeDrawable(false);
        if (shapeDrawable4 != null) {
            // Elevation and the button's current drawable state are applied only to the main
            // layer.
            shapeDrawable4.applyElevation(this.rippleElevation);
            shapeDrawable4.setState(view.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth and strokeColor to the existing layers without rebuilding them. The
     * lower layer is updated only when the main layer is found, and nothing changes before
     * updateBackground has run.
     */
    public final void updateStroke() {
        ShapedDrawable shapeDrawable = this.getShapeDrawable(false);
        ShapedDrawable shapeDrawable2 = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            float cornerRadius = this.strokeWidth;
            ColorStateList rippleColorstatlist = this.strokeColor;
            shapeDrawable.state.strokeWidth = cornerRadius;
            shapeDrawable.invalidateSelf();
            ShapedDrawableState macCompatDrawablestate = shapeDrawable.state;
            if (macCompatDrawablestate.strokeColor != rippleColorstatlist) {
                macCompatDrawablestate.strokeColor = rippleColorstatlist;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }

            if (shapeDrawable2 != null) {
                float cornerRadius2 = this.strokeWidth;
                int color = this.useSurfaceColor ? g0_2.C(this.button, R.attr.colorSurface) : 0;
                shapeDrawable2.state.strokeWidth = cornerRadius2;
                shapeDrawable2.invalidateSelf();
                ColorStateList colorstatlist_2 = ColorStateList.valueOf(color);
                ShapedDrawableState macCompatDrawablestate2 = shapeDrawable2.state;
                if (macCompatDrawablestate2.strokeColor != colorstatlist_2) {
                    macCompatDrawablestate2.strokeColor = colorstatlist_2;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }

            }

        }

    }

}

/*
 * Computes a thumb rectangle from a SliderStyle's shapes and from progress, offset and width set
 * by the caller. The constructor derives the controller once from state.shape. getThumbBounds
 * reads baseShape on every call, sizes the box, then shifts it into the range 0 to maxX. Kind 0
 * uses one travel formula and every other kind uses a centred, doubled one.
 */
package slider;

import Kd.u_2;

import app.ui.common2.AppScreens;

import android.graphics.RectF;

import app.ui3.F0_2;

import shape.FilledShape;
import shape.RoundedSize;
import shape.SliderStyle;
import shape.StrokedShape;

public final class TrackStrategy implements SliderStrategy {

    public final int kind;
    public final SliderStyle state;
    public final android.support.v4.media.session.a_2 controller;
    /**
     * One shared rectangle is mutated and returned by every getThumbBounds call, so callers see it
     * change on the next call.
     */
    public final RectF bounds = new RectF();
    public float progress;
    public float width;
    public float offset;

    public TrackStrategy(SliderStyle state, int kind) {
        this.kind = kind;
        this.state = state;
        AppScreens content = state.shape;
        if (content instanceof FilledShape) {
            controller = ((FilledShape) content).size;
        } else if (content instanceof StrokedShape) {
            StrokedShape valueSlot = (StrokedShape) content;
            RoundedSize spec = valueSlot.size;
            // A stroked shape's controller is its size grown by the stroke width in both
            // dimensions, so 40×20 with stroke 2 becomes 42×22.
            controller = RoundedSize.copy(spec, spec.width + valueSlot.strokeWidth, spec.height + valueSlot.strokeWidth, 4);
        } else {
            // Only FilledShape and StrokedShape are accepted; any other shape fails construction.
            throw new u_2(0);
        }
    }

    @Override
    public int getCount(int index) {
        AppScreens content = state.shape;
        // Returns the stroke colour for a stroked shape and 0 otherwise, for every index.
        return (content instanceof StrokedShape) ? ((StrokedShape) content).strokeColor : 0;
    }

    @Override
    public int getTotal(int index) {
        return state.shape.getCount();
    }

    @Override
    public float getValue(int index) {
        AppScreens content = state.shape;
        return (content instanceof StrokedShape) ? ((StrokedShape) content).strokeWidth : 0;
    }

    @Override
    public android.support.v4.media.session.a_2 getController(int index) {
        return controller;
    }

    @Override
    public RectF getThumbBounds(float centerX, float centerY, float maxX, boolean reverse) {
        AppScreens baseShape = state.baseShape;
        // A width of 0, the field's default before setWidth is called, falls back to the base
        // shape's x() size.
        float thumbWidth = width == 0 ? baseShape.getSize().x() : width;
        if (kind == 0) {
            if (reverse) {
                // travel is offset scaled by progress, so offset 100 and progress 0.25 give 25.
                // reverse mirrors the box to the left of centerX.
                float travel = offset * progress;
                float left = centerX - F0_2.g(travel, offset) - thumbWidth / 2;
                float right = centerX - F0_2.e(travel, 0) + thumbWidth / 2;
                bounds.left = left;
                bounds.right = right;
            } else {
                float travel = offset * progress;
                float left = centerX + F0_2.e(travel, 0) - thumbWidth / 2;
                float right = centerX + F0_2.g(travel, offset) + thumbWidth / 2;
                bounds.left = left;
                bounds.right = right;
            }
            // Height is always the base shape's q() size, centred on centerY.
            bounds.top = centerY - baseShape.getSize().q() / 2;
            bounds.bottom = centerY + baseShape.getSize().q() / 2;
        } else {
            bounds.top = centerY - baseShape.getSize().q() / 2;
            if (reverse) {
                // Non-zero kinds double offset and shift progress by 0.5 for one edge, so progress
                // 0.5 with offset 100 gives 0 for that edge and 100 for the other.
                bounds.right = centerX - F0_2.e((progress - 0.5f) * offset * 2, 0) + thumbWidth / 2;
                bounds.left = centerX - F0_2.g(progress * offset * 2, offset) - thumbWidth / 2;
            } else {
                bounds.right = F0_2.g(progress * offset * 2, offset) + centerX + thumbWidth / 2;
                bounds.left = F0_2.e((progress - 0.5f) * offset * 2, 0) + centerX - thumbWidth / 2;
            }
            bounds.bottom = centerY + baseShape.getSize().q() / 2;
        }

        // The box is shifted right when left is below 0 (left −10 moves by 10), then left when
        // right exceeds maxX (right 320 with maxX 300 moves by 20). A box wider than maxX ends
        // with its right edge at maxX and left below 0.
        if (bounds.left < 0) bounds.offset(-bounds.left, 0);
        if (bounds.right > maxX) bounds.offset(-(bounds.right - maxX), 0);
        return bounds;
    }

    @Override
    public void setProgress(int index, float progress) {
        this.progress = progress;
    }

    @Override
    public void setOffset(float offset) {
        this.offset = offset;
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
    }
}

/*
 * A FrameLayout that wraps the single viewPager child and keeps the pager, its adapter and its
 * inner RecyclerView in step. The page transformer and orientation are forwarded to the pager, and
 * orientation also goes to the adapter. The inner RecyclerView is found as the pager's first
 * child, and actions are run on it for orientation changes, measuring and the recycled view pool.
 * When the size across the paging axis is wrap_content, onMeasure measures the pager, has an
 * action write a size into an IntRef, and passes that size on as an exact spec.
 */
package pager

import W2.o_2
import actions.RecycledPoolAction
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l0_2
import app.widget2.ActionCallback
import kotlin.jvm.internal.Ref
import pages.PageTransformer
import pages.PagerAdapter

abstract class AdaptivePagerLayout(context: Context) : FrameLayout(context, null, 0) {
    /**
     * The setter forwards every assignment, including null, to viewPager, so the pager's
     * transformer always matches the last value set here.
     */
    internal var pageTransformer: PageTransformer? = null
        set(value) {
            field = value
            viewPager.setPageTransformer(value)
        }

    open val viewPager = o_2(context)

    init {
        // This runs after viewPager's initializer because Kotlin runs initializers in declaration
        // order. Calling super.addView goes straight to FrameLayout, so any addView override is
        // skipped.
        super.addView(viewPager)
    }

    var orientation: Int
        get() = viewPager.orientation
        set(value) {
            // The adapter is read as a PagerAdapter so that its own orientation can be kept
            // matching the pager's.
            val currentAdapter = viewPager.getAdapter() as PagerAdapter?
            if (viewPager.orientation == value &&
                currentAdapter != null &&
                currentAdapter.orientation == value
            ) {
                // This returns early only when both the pager and a non-null adapter already have
                // the value. With no adapter, the pager is still updated and the action still
                // runs.
                return
            }
            viewPager.orientation = value
            currentAdapter?.orientation = value
            // With no RecyclerView child, OrientationAction is skipped.
            recyclerView?.let { OrientationAction.invoke(it) }
        }

    val recyclerView: RecyclerView?
        get() {
            // Only child 0 is checked. The result is null if the pager has no children or if its
            // first child is not a RecyclerView.
            val childAt = viewPager.getChildAt(0)
            return childAt as? RecyclerView
        }

    // With wrap_content across the paging axis, the pages are measured and the result is used as an exact size.
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when {
            // This branch requires horizontal orientation, so the inner when always takes its
            // HORIZONTAL case. For example, if the action writes 240, the height spec becomes
            // EXACTLY 240 and the width spec passes through unchanged.
            orientation == RecyclerView.HORIZONTAL && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                // The pager is measured with the incoming specs before the action runs on its
                // RecyclerView.
                measureChild(viewPager, widthMeasureSpec, heightMeasureSpec)

                when (orientation) {
                    RecyclerView.HORIZONTAL -> {
                        // measuredSize starts at 0. If recyclerView is null, the action never runs
                        // and the height becomes exactly 0.
                        val measuredSize = Ref.IntRef()
                        val callback = ActionCallback(measuredSize, MeasureHorizontalAction)
                        recyclerView?.let { callback.invoke(it) }
                        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measuredSize.element, View.MeasureSpec.EXACTLY))
                    }
                    RecyclerView.VERTICAL -> {
                        val measuredSize = Ref.IntRef()
                        val callback = ActionCallback(measuredSize, MeasureVerticalAction)
                        recyclerView?.let { callback.invoke(it) }
                        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredSize.element, View.MeasureSpec.EXACTLY), heightMeasureSpec)
                    }
                }
            }
            // This is the mirror case: a vertical pager with wrap_content width takes the inner
            // VERTICAL case, and the width becomes exact.
            orientation == RecyclerView.VERTICAL && layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                measureChild(viewPager, widthMeasureSpec, heightMeasureSpec)

                when (orientation) {
                    RecyclerView.HORIZONTAL -> {
                        val measuredSize = Ref.IntRef()
                        val callback = ActionCallback(measuredSize, MeasureHorizontalAction)
                        recyclerView?.let { callback.invoke(it) }
                        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(measuredSize.element, View.MeasureSpec.EXACTLY))
                    }
                    RecyclerView.VERTICAL -> {
                        val measuredSize = Ref.IntRef()
                        val callback = ActionCallback(measuredSize, MeasureVerticalAction)
                        recyclerView?.let { callback.invoke(it) }
                        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredSize.element, View.MeasureSpec.EXACTLY), heightMeasureSpec)
                    }
                }
            }
            else -> {
                // Any other combination, such as a fixed or match_parent size across the paging
                // axis, uses FrameLayout's normal measuring.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    fun setRecycledViewPool(viewPool: l0_2) {
        // If the pager has no RecyclerView child yet, nothing happens and the pool is not applied.
        val action = RecycledPoolAction(12, viewPool)
        recyclerView?.let { action.invoke(it) }
    }

}

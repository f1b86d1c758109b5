/*
 * Tears down the views of a div host as they are unbound, recycled or detached. Each path unbinds
 * through viewBinder when both the old div and its expression resolver are known, then calls
 * releaseViewTree. releaseViewTree releases the view if it is Releasable, then each entry in the
 * list stored under its tag. Pager and recycler containers reuse unbindView and then clear their
 * adapters.
 */
package app.div.recycling

import android.view.View
import arrays.IndexedArray
import divcore.ActivityHost
import divcore.Releasable
import divmodel.Div
import divmodel.DivCustom
import expressions.ExpressionResolver
import extensions.DivCustomContainerViewAdapter
import extensions.ViewBinder
import io.pelvivia.app.R
import iteration.IterableAdapter
import visitor.DivViewVisitor

class DivViewReleaser(
    @JvmField val divView: ActivityHost,
    @JvmField val customContainerAdapter: DivCustomContainerViewAdapter,
    @JvmField val viewBinder: ViewBinder
) : DivViewVisitor() {

    /**
     * The release runs even when the div or resolver is missing; only the unbind is skipped then.
     */
    override fun unbindView(view: HabitsDatabase) {
        val viewRoot: View = view as View
        val oldDiv: Div? = view.div
        val oldWvc: ExpressionResolver? = view.bindingContext?.resolver
        if (oldDiv != null && oldWvc != null) {
            viewBinder.unbind(divView, oldWvc, viewRoot, oldDiv)
        }
        releaseViewTree(viewRoot)
    }

    override fun onViewRecycled(view: View) {
        releaseViewTree(view)
    }

    /**
     * Unlike unbindView, a missing div or resolver returns before anything is released.
     */
    override fun onViewDetached(view: CustomWrapperView) {
        val oldDiv: DivCustom = view.div ?: return
        val oldWvc: ExpressionResolver = view.bindingContext?.resolver ?: return
        releaseViewTree(view)
        // The custom view is unbound before the adapter releases it, and with no custom view
        // nothing more happens.
        val customView: View = view.customView ?: return

        viewBinder.unbind(divView, oldWvc, customView, oldDiv)
        customContainerAdapter.release(customView, oldDiv)
    }

    override fun unbindViewPager(view: PagerContainerView) {
        unbindView(view)
        view.viewPager.adapter = null
    }

    override fun unbindRecyclerView(view: RecyclerContainerView) {
        unbindView(view)
        view.adapter = null
    }

    companion object {
        // Releases the view itself and every releasable stored in its tag.
        @JvmStatic
        fun releaseViewTree(view: View) {
            if (view is Releasable) {
                view.release()
            }
            // A missing tag, or one that is not an IndexedArray, releases nothing more; each
            // stored entry must be Releasable, or the cast throws.
            val tag = view.getTag(R.id.div_releasable_list)
            val list = (tag as? IndexedArray)
            val releasables = if (list != null) IterableAdapter(1, list) else null
            if (releasables != null) {
                for (releasable in releasables) {
                    releasable as Releasable
                    releasable.release()
                }
            }
        }
    }
}

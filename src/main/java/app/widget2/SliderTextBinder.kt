/*
 * Binds text drawables to a slider's two thumbs and attaches thumb bindings to a holder. Each
 * apply method builds a TextDrawable from the style, display metrics, typeface provider and
 * resolver, or clears the thumb's text when the style is null.
 */
package app.widget2

import app.div.recycling.RecyclingHolder
import app.drawable.TextDrawable
import app.ui2.SliderView
import async.ThumbBindingCallback
import binding.VariableBinder
import expression.ExpressionResolver
import loader.ImageLoader
import model.ThumbTextStyle
import typeface.TypefaceProvider
import util.JsonFactory
import variables.ErrorCollector
import viewcontext.ViewContext
import viewutil.Bindings

class SliderTextBinder(val context: ViewContext, val typefaceProvider: TypefaceProvider, val variableBinder: VariableBinder, val imageLoader: ImageLoader, val density: Float, val enabled: Boolean) {
    var errorCollector: ErrorCollector? = null

    /**
     * Only the second thumb's text changes; applyThumbText does the same for the first thumb.
     */
    fun applySecondThumbText(sliderView: SliderView, expressionResolver: ExpressionResolver, textStyle: ThumbTextStyle?) {
        sliderView.setThumbSecondTextDrawable(if (textStyle != null) TextDrawable(JsonFactory.toTextDrawableParams(textStyle, sliderView.resources.displayMetrics, this.typefaceProvider, expressionResolver)) else null)
    }

    fun applyThumbText(sliderView: SliderView, expressionResolver: ExpressionResolver, textStyle: ThumbTextStyle?) {
        sliderView.setThumbTextDrawable(if (textStyle != null) TextDrawable(JsonFactory.toTextDrawableParams(textStyle, sliderView.resources.displayMetrics, this.typefaceProvider, expressionResolver)) else null)
    }

    /**
     * Binds only when enabled is true and an error collector has been set; otherwise the call does
     * nothing.
     */
    fun bindView(sliderView: RecyclingHolder) {
        if (this.enabled && this.errorCollector != null) {
            Bindings.bind(sliderView, ThumbBindingCallback(sliderView, sliderView, this))
        }
    }
}

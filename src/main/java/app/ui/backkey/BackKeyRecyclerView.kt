/*
 * RecyclerView base that catches the back key before the input method sees it and hands it to a
 * BackClickHandler. The handler is refreshed when a listener is set, on visibility changes and
 * when window focus returns. A tracked back press closes an active HabitPageState, after moving
 * accessibility focus to its focus view and announcing a click.
 */
package app.ui.backkey

import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import backclick.BackClickHandler
import habitpage.HabitPageState
import listeners.StateBackClickListener
import viewcontext.ActivityContext

abstract class BackKeyRecyclerView(
    context: ActivityContext
) : RecyclerView(context, null, 0) {

    val backClickHandler = BackClickHandler(this)

    /**
     * Only the back key is intercepted, and only while a listener is set.
     */
    final override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (backClickHandler.listener == null) {
            return super.onKeyPreIme(keyCode, event)
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            val view: View = backClickHandler.view as BackKeyRecyclerView
            // The first down press starts tracking and is consumed, so the matching release can be
            // recognised.
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                view.keyDispatcherState?.startTracking(event, backClickHandler)
                return true
            } else if (event.action == KeyEvent.ACTION_UP) {
                view.keyDispatcherState?.handleUpEvent(event)
                // This acts only on a tracked, uncancelled release with an active state; otherwise
                // super handles the key.
                if (event.isTracking && !event.isCanceled) {
                    // Move accessibility focus back to the state's view, then close it
                    val state = (backClickHandler.listener!! as StateBackClickListener).state as HabitPageState
                    if (state.isActive) {
                        val focusView = state.focusView
                        focusView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        focusView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
                        state.close()
                        return true
                    }
                }
            }
        }

        return super.onKeyPreIme(keyCode, event)
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        backClickHandler.refresh()
    }

    final override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            backClickHandler.refresh()
        }
    }

    open fun setOnBackClickListener(onBackClickListener: OnBackClickListener?) {
        // With a listener, the RecyclerView gets focus before its children; without one, the
        // children are offered focus first.
        descendantFocusability = if (onBackClickListener != null) {
            FOCUS_BEFORE_DESCENDANTS
        } else {
            FOCUS_AFTER_DESCENDANTS
        }
        backClickHandler.listener = onBackClickListener
        backClickHandler.refresh()
    }
}

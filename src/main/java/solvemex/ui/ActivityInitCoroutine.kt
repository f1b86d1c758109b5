/*
 * Passes this activity to setLocale on the value held by lazy.
 */
package solvemex.ui

import io.pelvivia.app.solvemex.GPActivity

suspend fun GPActivity.activityInitCoroutine() {
    lazy.value.setLocale(this)
}

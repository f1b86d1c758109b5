package io.pelvivia.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.HabitModel
import app.habit.DateConstants
import app.domain.models.SettingsModel
import app.preferences.DataStoreProvider
import io.pelvivia.app.solvemex.GPActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Does the host's part under Robolectric: starts GPActivity and reads what its screen shows. */
object AppHost {

    /**
     * Makes the next start a launch on a well-set device: the given settings, by default those of a
     * first launch (the settings store outlives a test within the JVM), and automatic time on.
     */
    fun freshInstall(settings: SettingsModel = SettingsModel()) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking { DataStoreProvider.get(context).updateData { settings } }
        Settings.Global.putInt(context.contentResolver, Settings.Global.AUTO_TIME, 1)
    }

    /** Starts GPActivity on a device that is online unless told otherwise. */
    fun start(online: Boolean = true): ActivityController<GPActivity> {
        online(online)
        // Frames come every 16 ms of looper time, so endless animations can't keep the
        // looper busy forever.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        return Robolectric.buildActivity(GPActivity::class.java).setup()
    }

    /** Sets whether the device's active network reaches the internet. */
    fun online(online: Boolean) {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Runs the main looper, frame by frame, until until() holds or timeoutMs of real time pass. */
    fun settle(timeoutMs: Long = 30_000, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (until()) return
            Thread.sleep(5)
        }
    }

    /** The texts of the Compose semantics tree in the activity's window, top to bottom. */
    fun screenTexts(activity: GPActivity): List<String> = texts(activity.window.decorView)

    /** The texts of the dialog shown last (a Compose dialog is a window of its own). */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts).orEmpty()

    private fun texts(window: View): List<String> {
        val root = composeRoot(window) ?: return emptyList()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += it }
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    /**
     * Lays out the activity's Compose views, as a device does before it draws a frame (Robolectric
     * doesn't draw): lazy lists compose only the items that fit once laid out.
     */
    fun layout(activity: GPActivity) {
        composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
    }

    /** Clicks the first element of the screen that shows text (or is described so), as a tap would. */
    fun click(activity: GPActivity, text: String) = click(activity.window.decorView, text)

    /** Clicks in the dialog shown last (an AlertDialog is a window of its own). */
    fun clickInDialog(text: String) = click(ShadowDialog.getLatestDialog().window!!.decorView, text)

    private fun click(window: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                    text in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
            ) node else node.children.firstNotNullOfOrNull(::find)
        val root = composeRoot(window)!!.semanticsOwner.rootSemanticsNode
        val node = find(root) ?: error("Nothing to click shows \"$text\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Draws the activity's window into a PNG file. */
    fun savePng(activity: GPActivity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Drags the element that shows text sideways with a finger, by fraction of the window's width
     * (negative: towards the start), as a swipe does.
     */
    fun drag(activity: GPActivity, text: String, fraction: Float) {
        layout(activity)
        val root = composeRoot(activity.window.decorView)!!
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node else node.children.firstNotNullOfOrNull(::find)
        val center = (find(root.semanticsOwner.unmergedRootSemanticsNode) ?: error("Nothing shows \"$text\"")).boundsInWindow.center
        var x = center.x
        val down = SystemClock.uptimeMillis()
        fun send(action: Int) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, center.y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN)
        repeat(20) { x += root.view.width * fraction / 20; send(MotionEvent.ACTION_MOVE) }
        send(MotionEvent.ACTION_UP)
    }

    /** The habits' repository of the running app's Koin graph. */
    val repository: DataBaseRepositoryImpl get() = GlobalContext.get().get()

    /** Today's row, or null before the tracker makes it. */
    fun today() = runBlocking { repository.getSelectedDayByDate(DateConstants.todayText).first() }

    /** The names of today's habits, in the row's order. */
    fun todaysNames() = today()?.dailyHabits?.listOfHabits.orEmpty().map { it.name }

    /** Starts the app on a template of habits and waits until today's row shows them. */
    fun startWith(vararg habits: HabitModel): GPActivity {
        runBlocking { repository.insertUserTemplate(habits.toList()) }
        val activity = start().get()
        settle { today() != null && habits.all { it.name in screenTexts(activity) } }
        return activity
    }

    /** The semantics tree of the activity's window: merged as the screen reads it, or node by node. */
    fun semanticsRoot(activity: GPActivity, merged: Boolean = true): SemanticsNode =
        composeRoot(activity.window.decorView)!!.semanticsOwner.let { if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode }

    /** The first node under node, depth first, that match holds for. */
    fun findNode(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { findNode(it, match) }

    /** The unmerged node that shows text. */
    fun textNode(activity: GPActivity, text: String): SemanticsNode? =
        findNode(semanticsRoot(activity, merged = false)) { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }

    /** Taps the clickable element that holds text (the nearest one around it, as a finger would). */
    fun tap(activity: GPActivity, text: String) {
        var node: SemanticsNode? = textNode(activity, text) ?: error("Nothing shows \"$text\"")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        (node ?: error("\"$text\" can't be tapped")).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types text into the field labelled label. */
    fun typeInto(activity: GPActivity, label: String, text: String) {
        var node = textNode(activity, label)
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        (node ?: error("No field labelled $label")).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle { text in screenTexts(activity) }
    }

    /** Clicks the first button described as description (an icon button). */
    fun clickDescribed(activity: GPActivity, description: String) {
        val button = findNode(semanticsRoot(activity)) { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description)
        } ?: error("Nothing to click is described as $description")
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** The onboarding's age dialog, which follows the privacy step: waits for it and taps answer. */
    fun answerAgeDialog(answer: String) {
        settle { answer in dialogTexts() }
        clickInDialog(answer)
    }
}

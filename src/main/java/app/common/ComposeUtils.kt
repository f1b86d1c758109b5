/*
 * Collects unrelated helpers: two composables that wrap a permission dialog and a screen-content
 * call, RecyclerView extensions for snapping and scrolling, step alignment, view rebinding,
 * functions that create, combine and block on q4 task objects, and a TLS name mapping. The
 * RecyclerView helpers share the private linearLayoutManager accessor and fall back to
 * NO_POSITION, 0 or an early return when it is null. Both await functions check h() first and hand
 * finished tasks to getTaskResult. They are meant to run off the main thread, since they can
 * block.
 */
package app.common

import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import colors.DialogContainerColor
import content.ImageContent
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import k7.Dg
import app.common.I_2
import Kd.y0_2
import permission.Permission
import theme.Palette
import ui.ContentModifier
import ui.ContentPalette
import x.D0_2

/**
 * Both an outside dismiss request and the Dismiss button call onDismiss, while only the confirm
 * button calls onGoToAppSettingsClick. Nothing here hides the dialog; it stays as long as the
 * caller keeps composing it.
 */
@Composable
fun PermissionDeniedDialog(
  permission: Permission,
  onDismiss: () -> Unit,
  onGoToAppSettingsClick: () -> Unit,
  palette: Palette,
) {
  AlertDialog(
    title = { PermissionTitle() },
    onDismissRequest = { onDismiss() },

    confirmButton = { TextButton(onClick = onGoToAppSettingsClick) { Text("Go to app settings") } },

    dismissButton = { TextButton(onClick = onDismiss) { Text("Dismiss") } },
    icon = { PermissionIcon(palette) },
    text = { PermissionRationale(permission) },
    containerColor = DialogContainerColor,
  )
}

@Composable
fun ShowScreenContent(
  imageContent: ImageContent,
  modifier: ContentModifier,
  palette: ContentPalette,
) {
  // The last two ScreenContent arguments are always null from this entry point.
  ScreenContent(imageContent, modifier, palette, null, null)
}

/**
 * Null when no layout manager is set or it is not a LinearLayoutManager, so every helper using it
 * must handle null.
 */
private val RecyclerView.linearLayoutManager
  get() = layoutManager as? LinearLayoutManager

/**
 * Since && binds tighter than ||, the BACKWARDS test is (horizontal and can scroll right) or
 * (vertical and can scroll down). While that holds, it scans l1 over the ascending range 0 until
 * P(); otherwise it scans from P() - 1 down to -1. FORWARDS always uses the ascending scan, and a
 * null at any step becomes NO_POSITION.
 */
internal fun RecyclerView.findSnapPosition(direction: SnapDirection): Int {
  val firstVisibleItemPosition =
    linearLayoutManager?.let { layoutManager ->
      when (direction) {
        SnapDirection.BACKWARDS ->
          if (
            linearLayoutManager?.orientation == RecyclerView.HORIZONTAL &&
            canScrollHorizontally(1) ||
              linearLayoutManager?.orientation == RecyclerView.VERTICAL &&
                canScrollVertically(1)
          ) {
            layoutManager.l1(0, layoutManager.P(), true, false)
              ?.let { RecyclerView.LayoutManager.b0(it) } ?: NO_POSITION
          } else {
            layoutManager.l1(layoutManager.P() - 1, -1, true, false)
              ?.let { RecyclerView.LayoutManager.b0(it) } ?: NO_POSITION
          }
        SnapDirection.FORWARDS ->
          layoutManager.l1(0, layoutManager.P(), true, false)
            ?.let { RecyclerView.LayoutManager.b0(it) } ?: NO_POSITION
      }
    } ?: NO_POSITION

  // When the scan finds nothing, i1 (BACKWARDS) or j1 (FORWARDS) is used instead. It is still
  // NO_POSITION if there is no linear layout manager.
  return if (firstVisibleItemPosition != NO_POSITION) {
    firstVisibleItemPosition
  } else {
    when (direction) {
      SnapDirection.BACKWARDS -> linearLayoutManager?.i1() ?: NO_POSITION
      SnapDirection.FORWARDS -> linearLayoutManager?.j1() ?: NO_POSITION
    }
  }
}

@Composable
public fun rememberReusableList(): D0_2 {
  // The lambda runs only on first composition; later restores rebuild the object through the
  // D0_2.i saver instead of creating D0_2(0) again.
  return rememberSaveable(saver = D0_2.i) {
    D0_2(0)
  }
}

/**
 * Yields 0 whenever no layout manager is attached.
 */
internal val RecyclerView.itemCount
  get() = layoutManager?.V() ?: 0

/**
 * Computes the total range minus the view size plus padding, without subtracting the current
 * offset. Example: range 1500, width 1000, paddings 20 and 20 give 540. A null or vertical layout
 * manager takes the vertical branch.
 */
fun RecyclerView.getScrollRemaining(): Int {
  val layoutManager = linearLayoutManager
  return when (layoutManager?.orientation) {
    RecyclerView.HORIZONTAL ->
      computeHorizontalScrollRange() - width +
        paddingLeft +
        paddingRight
    else ->
      computeVerticalScrollRange() - height +
        paddingTop +
        paddingBottom
  }
}

/**
 * scrollValue is treated as an absolute target offset, not a delta. Ordinals 0 and 1 convert it
 * through J5.e_2 using metrics, and ordinal 2 uses it as pixels. Example: target 300 px with
 * current offset 120 scrolls by 180.
 */
fun RecyclerView.scrollBy(scrollValue: Int, scrollUnit: Dg, metrics: DisplayMetrics, smooth: Boolean) {
  // The unit constants are matched by their declaration order.
  val offsetPixels: Int = when (scrollUnit.ordinal) {
    0 -> J5.e_2.i0(scrollValue, metrics)
    1 -> androidx.glance.appwidget.protobuf.g0_2.K(J5.e_2.c1(scrollValue, metrics))
    2 -> scrollValue
    else -> throw NoWhenBranchMatchedException()
  }

  // The unit conversion above runs first, so an unknown ordinal throws even when there is no
  // linear layout manager.
  val layoutManager = linearLayoutManager ?: return

  // smoothScrollBy animates the move, while the View member scrollBy jumps at once.
  val scroll: (Int, Int) -> Unit = if (smooth) this::smoothScrollBy else this::scrollBy

  when (layoutManager.orientation) {
    RecyclerView.HORIZONTAL -> scroll(offsetPixels - computeHorizontalScrollOffset(), 0)
    RecyclerView.VERTICAL -> scroll(0, offsetPixels - computeVerticalScrollOffset())
  }
}

/**
 * For step > 0 it returns the largest number not above alignStep that is congruent to value modulo
 * step. Example: value 3, alignStep 10, step 4 gives 10 - ((2 - 3) mod 4) = 10 - 3 = 7. Kotlin mod
 * is never negative for a positive divisor.
 */
internal fun alignToStep(
  value: Int,
  alignStep: Int,
  step: Int,
): Int {
  return when {
    step > 0 ->
      if (value < alignStep) alignStep - (alignStep.mod(step) - value.mod(step)).mod(step)
      else alignStep

    // Mirrors the case above: it returns the smallest number not below alignStep on value's grid.
    // Example: value 10, alignStep 3, step -4 gives 3 + ((2 - 3) mod 4) = 6.
    step < 0 ->
      if (value > alignStep) alignStep + (value.mod(-step) - alignStep.mod(-step)).mod(-step)
      else alignStep

    else -> throw IllegalArgumentException("Step is zero.")
  }
}

internal fun ViewGroup.rebindViews(
  divView: f6.p_2,
  currentViewBindings: List<G6.a_2>,
  div2ViewFactory: dc.a_2<f6.y_2>,
) {
  // With no reusable list the existing children are left untouched.
  val reusableList = divView.currentRebindReusableList

  if (reusableList != null) {
    // Clearing first means the children end up exactly in currentViewBindings order.
    removeAllViews()
    currentViewBindings.forEach {
      val reuseViews = reusableList.a(it.a)
      if (reuseViews != null) {
        addView(reuseViews)
      } else {
        // Used only when the reusable list returns null for this binding's a.
        val view = div2ViewFactory.get().K1(it.a, it.b)
        addView(view)
      }
    }
  }
}

/**
 * Applies the scroll behaviour driven by [state] to this modifier; [orientation] is not used.
 */
fun l0.o_2.applyScrollModifier(
  state: D0_2,
  orientation: Int
): l0.o_2 {
  var updatedModifier = l0.a_2.b(
    this,
    K0.o_2.l,
    androidx.compose.foundation.e_2(state, true)
  )
  return updatedModifier
}

/**
 * Returns a task that completes once all [tasks] have completed.
 */
public fun whenAllTasks(vararg tasks: q4.h_2?): q4.o_2 {
  // An empty argument list completes with an empty list.
  return if (tasks.isEmpty()) {
    completedTask(emptyList<Any>())
  } else {
    val taskList = Arrays.asList(*tasks)
    val exec = q4.j.a
    if (taskList.isNotEmpty()) {
      val combined = if (taskList.isEmpty()) {
        completedTask(null)
      } else {
        // Every element is checked before any listener is registered, so one null aborts with no
        // side effects.
        for (task in taskList) {
          if (task == null) {
            throw NullPointerException("null tasks are not accepted")
          }
        }
        val sourceCall = q4.o_2()
        // One shared listener, sized to the task count, is registered on each task through d, c
        // and a on executor q4.j.b.
        val listener = q4.k(taskList.size, sourceCall)
        with (taskList.iterator()) {
          while (hasNext()) {
            val task = next() as q4.h_2
            val executor = q4.j.b
            task.d(executor, listener)
            task.c(executor, listener)
            task.a(executor, listener)
          }
        }
        sourceCall
      }
      // The caller receives the result of e with executor q4.j.a and a Kc.B_2 over the task list,
      // not sourceCall itself.
      combined.e(exec, Kc.B_2(taskList, 2))
    } else {
      completedTask(emptyList<Any>())
    }
  }
}

/**
 * Returns a q4.o_2 completed with [value].
 */
public fun completedTask(value: Any?): q4.o_2 {
  val sourceCall = q4.o_2()
  sourceCall.n(value)
  return sourceCall
}

/**
 * Returns a q4.o_2 given an Exception.
 */
public fun failedTask(exception: Exception): q4.o_2 {
  val sourceCall = q4.o_2()
  sourceCall.m(exception)
  return sourceCall
}

/**
 * Both await functions call this only after h() is true. If i() is false, d on the q4.o_2 picks
 * CancellationException; otherwise f() is wrapped in ExecutionException.
 */
public fun getTaskResult(task: q4.h_2): Any? {
  return if (task.i()) {
    task.g()
  } else {
    if ((task as q4.o_2).d) {
      throw CancellationException("Task is already canceled")
    } else {
      throw ExecutionException(task.f())
    }
  }
}

public fun awaitTaskWithTimeout(task: q4.o_2, time: Long, units: TimeUnit): Any? {
  W3.u_2.f("Must not be called on the main application thread")
  W3.u_2.e()
  W3.u_2.h(task, "Task must not be null")
  W3.u_2.h(units, "TimeUnit must not be null")
  // An already finished task returns at once without registering the awaiter.
  return if (task.h()) {
    getTaskResult(task)
  } else {
    val awaiter = A5.g_2(2)
    val executor = q4.j.b
    task.d(executor, awaiter)
    task.c(executor, awaiter)
    task.a(executor, awaiter)

    // A false result from await means the time ran out, and it becomes TimeoutException without
    // reading the task.
    if (awaiter.c.await(time, units)) getTaskResult(task)
    else throw TimeoutException("Timed out waiting for Task")
  }
}

/**
 * Blocks until [task] completes and returns its result. Must not be called on the main
 * application thread.
 *
 * @param task the task to await completion
 */
public fun awaitTask(task: q4.h_2): Any? {
  W3.u_2.f("Must not be called on the main application thread")
  W3.u_2.e()
  W3.u_2.h(task, "Task must not be null")
  return if (task.h()) {
    getTaskResult(task)
  } else {
    val awaiter = A5.g_2(2)
    val executor = q4.j.b
    task.d(executor, awaiter)
    task.c(executor, awaiter)
    task.a(executor, awaiter)
    // Unlike awaitTaskWithTimeout, this wait has no limit.
    awaiter.c.await()
    getTaskResult(task)
  }
}

/**
 * Every method has an empty body, so subclasses override only the callbacks they need.
 */
abstract class ComposeUtils {

  open fun setMessage(sequence: CharSequence) {

  }

  open fun onBind(holder: r.o_2) {
  }

  open fun onReset() {
  }
}

/**
 * Submits [callable] to [executor] and returns the task that tracks it.
 */
public fun callOnExecutor(executor: Executor, callable: Callable<*>): q4.o_2 {
  W3.u_2.h(executor, "Executor must not be null")
  val sourceCall = q4.o_2()
  executor.execute(
    y0_2(
      22,
      sourceCall,
      callable
    )
  )
  // Returned right after execute, so whether callable has run yet depends on the executor.
  return sourceCall
}

/**
 * Matching is exact and case-sensitive. "TLSv1" maps to TLS_1_0, and any other string throws,
 * naming the value.
 */
internal fun tlsVersionFromJavaName(javaName: String): I_2 =
    when (javaName) {
      "TLSv1.3" -> I_2.TLS_1_3
      "TLSv1.2" -> I_2.TLS_1_2
      "TLSv1.1" -> I_2.TLS_1_1
      "TLSv1" -> I_2.TLS_1_0
      "SSLv3" -> I_2.SSL_3_0
      else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }

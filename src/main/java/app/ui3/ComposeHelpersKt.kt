package app.ui3

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.RemoteViews
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import fonts.appFont
import io.pelvivia.app.R
import app.ui3.S0_2
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import push.PushPermissionViewModel
import theme.AccentColor
import theme.ContentColor
import ui.LocalOnDismiss
import java.util.ArrayList

/**
 * Emits a column node with top/start alignment and runs [content] in its scope.
 */
@Composable
internal fun WrapContent(
    modifier: GlanceModifier,
    content: @Composable r2.g_2.() -> Unit
) {
    GlanceNode(
        factory = r2.f_2.b,
        update = {
            this.set(modifier, r2.e_2.j)
            this.set(r2.a_2(0), r2.e_2.k)
            this.set(r2.b_2(0), r2.e_2.l)
        },
        content = { r2.g_2.a.content() }
    )
}

/** Shows the loaded content of [state]; draws nothing until it is loaded. */
@Composable
internal fun ObserveStateContent(
    state: y.l_2,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: C.o0_2
) {
    val loopState = state.a.value
    if (loopState !is y.j) return
    // Keyed on the loaded state, so the content is rebuilt only when a different loaded value
    // arrives.
    val content = remember(loopState) { y.f_2(Sb.a_2.I(loopState.a)) }

    y.n_2.c(content, onAction, contentPadding)
}

/**
 * Stacks [content] under the loaded state content; gesture handling is only
 * attached when [canVibrate] is set.
 */
@Composable
internal fun StatefulContainer(
    state: y.l_2,
    onAction: () -> Unit,
    contentPadding: C.o0_2,
    modifier: Modifier = Modifier,
    canVibrate: Boolean,
    content: @Composable () -> Unit
) {
    // Minimum constraints are passed to the children, so both layers are at least as large as the
    // Box.
    Box(
        modifier = if (canVibrate) modifier.pointerInput(y.e_2.a, y.c_2(state, null)) else modifier,
        propagateMinConstraints = true
    ) {
        content()
        // This is drawn after content, so the state content sits on top of it in the Box.
        ObserveStateContent(
            state = state,
            onAction = onAction,
            contentPadding = contentPadding
        )
    }
}

@Composable
fun CalendarScreen(
    visible: Boolean,
    isBoolean: Boolean?,
    animatedVisibilityScope: AnimatedVisibilityScope,
    sharedTransitionScope: SharedTransitionScope,
    enabled: Boolean,
    clickedDate: String,
    navigator: Navigator?,
    editable: Boolean,
    percent: Double?,
    weekState: List<*>,
    topBarAction: (@Composable () -> Unit)?,
    bottomBarLeading: (@Composable () -> Unit)?,
    bottomBarTrailing: (@Composable () -> Unit)?,
    floatingButtonIcon: (@Composable () -> Unit)?,
    list: List<*>?,
    headerContent: (@Composable () -> Unit)?,
    onSwipe: (Any?) -> Unit,
    onCheckButtonClick: (Any?, Any?) -> Unit,
    onSelectedDayClick: (Any?) -> Unit,
    onSwipeLTR: () -> Unit,
    onSwipeRTL: () -> Unit,
    onDenyToEdit: (Any?) -> Unit,
    selectedDate: String,
    onIntent: (Any?) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { CalendarTopBar(clickedDate, topBarAction) },
        bottomBar = { CalendarBottomBar(bottomBarLeading, bottomBarTrailing) },
        floatingActionButton = { CalendarFab(editable, list, floatingButtonIcon, onIntent) },
        floatingActionButtonPosition = FabPosition.End,
    ) { padding: PaddingValues ->
        CalendarContent(
            padding,
            navigator,
            selectedDate,
            weekState,
            onSelectedDayClick,
            onDenyToEdit,
            onSwipeLTR,
            onSwipeRTL,
            percent,
            headerContent,
            visible,
            list,
            animatedVisibilityScope,
            sharedTransitionScope,
            enabled,
            editable,
            isBoolean,
            onSwipe,
            onCheckButtonClick
        )
    }
}

@Composable
fun PushPermissionDialog(
    onIntent: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PushPermissionViewModel = koinViewModel(),
) {
    val onDismiss = LocalOnDismiss.current
    val context = LocalContext.current
    val activity = LocalActivity.current
    val showSettingsDialog = remember { mutableStateOf(false) }

    // A denial does not close the dialog; it switches to the settings dialog so the user can grant
    // the permission there.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) onDismiss() else showSettingsDialog.value = true
    }

    // The user may come back from the system settings with the permission granted.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (viewModel.isPushPermissionGranted(context)) {
            // The settings dialog is hidden before dismissing, so it does not stay flagged if this
            // composable is shown again.
            showSettingsDialog.value = false
            onDismiss()
        }
    }

    if (showSettingsDialog.value) {
        app.common.H_2.a(
            D3.j(context, 8),
            {
                showSettingsDialog.value = false
                onDismiss()
            },
            {
                // Opening the app details page does not dismiss the dialog. The ON_RESUME check
                // closes it once the user returns with the permission granted. With no activity,
                // nothing happens.
                activity?.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            },
            B0.d_2.D()
        )
    }

    Box(
        modifier
            .fillMaxSize()
            .padding(16.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color.Black.copy(alpha = 0.2f))
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // The weighted, scrollable part takes the remaining height, so long text scrolls while
            // the buttons below stay visible.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Icon(
                    imageVector = app.util.J_2.d0(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    tint = ContentColor
                )
                Text(
                    text = stringResource(R.string.allow_push_dialog_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = ContentColor,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(appFont()),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.allow_push_dialog_body),
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    color = ContentColor,
                    fontFamily = FontFamily(appFont())
                )
            }
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                // The choice is reported before any request is made. POST_NOTIFICATIONS is a
                // runtime permission only from Android 13 (TIRAMISU), so the request is launched
                // only there, and dismissal then comes from the launcher result.
                TextButton(
                    onClick = {
                        onIntent(true)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            onDismiss()
                        }
                    },
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AccentColor)
                ) {
                    Text(stringResource(R.string.allow_push_dialog_allow))
                }
                TextButton(
                    onClick = {
                        onIntent(false)
                        onDismiss()
                    },
                    modifier = Modifier.padding(8.dp)
                ) {
                    Text(stringResource(R.string.allow_push_dialog_later))
                }
            }
        }
    }
}

@Composable
fun LabelledText(
    text: String,
    modifier: GlanceModifier = GlanceModifier,
    style: v2.f_2?,
    maxLines: Int = Int.MAX_VALUE,
) {
    GlanceNode(
        factory = v2.d_2.b,
        update = {
            this.set(text, v2.e_2.h)
            this.set(modifier, v2.e_2.i)
            this.set(style, v2.e_2.j)
            this.set(maxLines, v2.e_2.k)
        }
    )
}


/** Joins the messages of a throwable and its causes, one per line. */
internal fun causeChainMessage(e: Throwable) =
    buildString {
        // A null message is appended as the text "null". An exception "a" caused by "b" yields
        // "a\nb".
        append(e.message)
        var cause = e.cause
        while (cause != null) {
            append('\n')
            append(cause.message)
            cause = cause.cause
        }
    }

/**
 * Creates an exception instance representing that an overload of a function cannot be called
 * for the given argument types.
 *
 * @param function Name of the function.
 * @param argTypes Observed argument types.
 */
internal fun functionOverloadError(function: String, argTypes: ArrayList<Any?>): y6.l_2 {
    // An empty list gets its own message, because listing no types would not explain the failure.
    return if (argTypes.isEmpty()) {
        y6.l_2(null, "Function requires non empty argument list.")
    } else {
        y6.l_2(null, "Function has no matching overload for given argument types: ${ke.t_2.o(argTypes)}.")
    }
}

/**
 * Creates an exception instance representing that an overload of a method cannot be
 * called for the given argument types.
 *
 * @param method Name of the method.
 * @param argTypes Observed argument types, where the first entry is always the type of the object
 *     on which the method is being called.
 */
internal fun methodOverloadError(method: String, argTypes: ArrayList<Any?>): y6.l_2 {
    // The first entry is the receiver's type, so a size of 1 means the call had no real arguments.
    // An empty list is not handled here and makes subList(1, 0) throw.
    if (argTypes.size == 1) {
        return y6.l_2(null, "Method requires non empty argument list.")
    }
    // The receiver type is dropped from the message, so [String, Int] reports only Int.
    return y6.l_2(
        null,
        "Method has no matching overload for given argument types: ${
            ke.t_2.o(argTypes
                .subList(1, argTypes.size))}.")
}

/**
 * Inflates the given [viewStubId] to a section of the UI.
 *
 * Note: [viewStubId] must not be [View.NO_ID].
 *
 * @param views The RemoteViews instance to apply this change to.
 * @param idGen Holds the counter from which the next view ID is generated.
 * @param viewStubId The view stub whose content the caller wants to inflate.
 * @param layoutId The resource ID of the layout to inflate; 0 leaves the stub's layout unchanged.
 * @param inflatedId An optional view ID to assign to the newly inflate view. If null, the next view
 *     ID will be used. If this is [View.NO_ID], the new view's ID will be unchanged from the
 *     value that is set in XML.
 *
 * @return The view ID of the inflated layout.
 */
fun inflateViewStub(
    views: RemoteViews,
    idGen: S0_2,
    viewStubId: Int,
    layoutId: Int,
    inflatedId: Int? = null
): Int {
    require(viewStubId != View.NO_ID) { "viewStubId must not be View.NO_ID" }

    // If no inflated ID was given, generate a new one.
    val inflatedResId = inflatedId ?: idGen.g.incrementAndGet()

    // An explicit View.NO_ID skips setInflatedId, so the inflated view keeps the ID from XML, and
    // View.NO_ID is what gets returned.
    if (inflatedResId != View.NO_ID) {
        views.setInt(viewStubId, "setInflatedId", inflatedResId)
    }

    // A layoutId of 0 leaves the layout resource declared on the stub in place.
    if (layoutId != 0) {
        views.setInt(viewStubId, "setLayoutResource", layoutId)
    }

    // Setting the stub visible is what makes a ViewStub inflate, so the inflated ID and layout
    // must be set before this call or the inflation will not use them.
    views.setViewVisibility(viewStubId, View.VISIBLE)

    return inflatedResId
}

/**
 * GET and HEAD requests carry no request body.
 */
fun hasRequestBody(method: String): Boolean {
    // The comparison is case-sensitive, so "get" counts as having a body. Every other method,
    // including DELETE, returns true.
    return method != "GET" && method != "HEAD"
}

/**
 * Checks [argTypes] against the declared arguments and throws if the count or a type
 * does not match.
 */
fun y6.u_2.validateArguments(argTypes: ArrayList<Any?>) {
    when (val result = g(argTypes, y6.t_2.g)) {
        is y6.r_2 -> Unit
        is y6.p_2 -> {
            // A variadic last argument only sets a lower bound on the count.
            val variadic = fc.n_2.J0(b())?.b ?: false
            // For example, with result.a = 2 this reads "Exactly 2 argument(s) expected.", or "At
            // least 2 argument(s) expected." for a variadic last argument.
            throw y6.l_2(
                null,
                (if (variadic) "At least" else "Exactly") + ' ' + result.a + " argument(s) expected."
            )
        }
        is y6.q_2 -> if (i(argTypes) != y6.r_2.a) {
            throw y6.l_2(null, "Invalid argument type: expected ${result.a}, got ${result.b}.")
        }
    }
}

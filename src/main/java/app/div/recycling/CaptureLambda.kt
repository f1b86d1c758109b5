/*
 * Holds up to three captured values and, when invoked with one argument, runs the body that
 * caseIndex picks, casting the captured values and the argument to whatever that body needs. The
 * bodies cover redrawing a decorated view, searching drag-and-drop targets under a drag event,
 * filtering a focus search, scheduling timed sync work, placing measured children from cached
 * frames, building a state registration, choosing an alignment, applying alpha, scale and origin
 * to a graphics layer, picking a transform origin, recording placement coordinates, observing a
 * lifecycle and checking scroll consumption. The captured fields never change after construction,
 * and any state a body updates lives in the objects they point to.
 */
package app.div.recycling

import android.view.DragEvent
import androidx.compose.ui.focus.b_2
import androidx.compose.ui.layout.a_2
import androidx.lifecycle.n_2
import androidx.lifecycle.w_2
import animation.ContentEntry
import animation.CoordinatesHolder
import animation.ScaleTransition
import animation.TransitionHolder
import animation.VisibilityPhase
import alignment.AlignmentSpec
import callbacks.ComposeLambda
import comparison.TimeComparison
import constraints.ConstraintMeasurer
import coroutines.CancellableJob
import coroutines.CoroutineBuilders
import coroutines.UnmatchedBranchException
import disposables.DisposableRegistration
import divcore.DispatchLambda
import divmodel.DivDecoration
import draganddrop.DragAndDropNode
import effects.DisposeAction
import events.EventWrapper
import expressions.ExpressionResolver
import focus.FocusNode
import frames.LayoutFrame
import geometry.DragHitTest
import geometry.Offsets
import graphics.LayerScope
import graphics.OriginValue
import intoffset.IntOffsets
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.x_2
import kotlin.math.abs
import lambdas.LongLambda
import measure.LookaheadCapable
import measure.MeasurableNode
import measure.PlacedItem
import measure.PlacementScope
import nodes.NodeUtils
import nodes.TraversableNode
import nodes.TraversalAction
import observers.EventObserver
import offsetmath.OffsetMath
import platform.DragDropManager
import platform.OwnerView
import runtime.MutableValue
import saveable.StateHolder
import scrolling.BringIntoViewNode
import scrolling.ScrollLogic
import scrolling.ScrollScopeWrapper
import state.ValueState
import timing.SyncRequest
import timing.SyncScope
import timing.SyncTask
import timing.SyncWork
import widgets.Widget

// One lambda class shared by several call sites; caseIndex selects the body.
class CaptureLambda : Lambda<Any?>, ComposeLambda {

    /**
     * Picks the body invoke runs: 0 to 10 each have their own branch, and every other value falls
     * into the scroll branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The three captured values have no fixed type, and each branch casts them, so a value of the
     * wrong type for the chosen caseIndex fails with ClassCastException when invoke runs, not at
     * construction.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?
    @JvmField
    val capturedThird: Any?

    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : super(1) {
        this.caseIndex = caseIndex
        this.capturedFirst = first
        this.capturedSecond = second
        this.capturedThird = third
    }

    /**
     * caseIndex is fixed at 2 here, so the typed arguments line up with the casts in the focus
     * branch.
     */
    constructor(param0: FocusNode, param1: b_2, param2: ComposeLambda) : super(1) {
        caseIndex = 2
        this.capturedFirst = param0
        this.capturedSecond = param1
        this.capturedThird = param2
    }

    /**
     * p1 is also cast per branch, and the result may be Unit, a traversal action, a Boolean, an
     * alignment, an origin or another object, so callers must know which case they built.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
        0 -> {
            val drawer = capturedFirst as DecorationDrawer
            // The decoration is applied with its resolver first, and only then is the drawer's
            // view invalidated, so the redraw it asks for sees the new decoration.
            drawer.setDecoration(
                capturedSecond as DivDecoration,
                capturedThird as ExpressionResolver
            )

            val container = drawer.view
            (container).invalidate()
            Unit
        }
        1 -> {
            // Only nodes registered as interested with the owner's drag-and-drop manager are
            // hit-tested; the owner comes from capturedSecond, not from the visited node.
            val traversable = p1 as TraversableNode
            val node = traversable as DragAndDropNode
            val owner = NodeUtils.requireOwner(capturedSecond as DragAndDropNode) as OwnerView
            if ((owner.dragAndDropManager as DragDropManager).interestedNodes.contains(node)) {
                val de = (capturedThird as EventWrapper).value as DragEvent
                // The drag event's x and y are tested against the node's bounds; the first match
                // is stored in capturedFirst and traversal is cancelled, so later nodes are never
                // checked.
                if (DragHitTest.isInBounds(
                        node,
                        Offsets.of(
                            de.x,
                            de.y
                        )
                    )
                ) {
                    (capturedFirst as x_2).b = traversable
                    return TraversalAction.CancelTraversal
                }
            }
            // Nodes that are not interested or do not contain the point let the traversal go on.
            TraversalAction.ContinueTraversal
        }
        2 -> {
            val param = p1 as FocusNode
            // Reaching capturedFirst gives false, reaching the node in capturedSecond's f field
            // throws, and any other node is passed to capturedThird, whose Boolean result is
            // returned.
            if (param == capturedFirst as FocusNode) {
            false
        } else if (param == (capturedSecond as b_2).f) {
            throw IllegalStateException("Focus search landed at the root.")
        } else (capturedThird as ComposeLambda).invoke(param) as Boolean
        }
        3 -> {
            val scope = capturedFirst as SyncScope
            val now = scope.currentTime()
            val request = capturedSecond as SyncRequest
            // The stored time changes only when TimeComparison finds the current time earlier than
            // the request's time.
            if (TimeComparison.compare(now, request.time) < 0) {
                // Atomically replace the stored value with one derived from the request time.
                val latest = scope.latestTime
                val updater = LongLambda(2, request.time)
                // A failed compareAndSet is retried with the same update while the value is
                // unchanged; once another writer changes it, the outer loop re-reads and
                // recomputes the update from the new value.
                outer@ while (true) {
                    val current = latest.get()
                    val updated = updater.invoke(current)
                    do {
                        if (latest.compareAndSet(current, updated)) {
                            break@outer
                        }
                    } while (latest.get() === current)
                }
            }
            // The work for capturedThird is launched whether or not the stored time was updated.
            CoroutineBuilders.launch(scope, null, null,
                SyncWork(capturedThird as SyncTask, null), 3
            )
            Unit
        }
        4 -> {
            val y_: PlacementScope = p1 as PlacementScope
            @Suppress("UNCHECKED_CAST")
            val map = capturedThird as LinkedHashMap<MeasurableNode, PlacedItem>
            val h = capturedFirst as ConstraintMeasurer

            // The placeable map is published on the measurer first, so the lookups in the second
            // loop read this pass's map.
            h.placeables = map
            val nodeCoords = h.frameCache
            // The frame cache is filled only when empty, so later passes reuse it; each root child
            // with a measurable adds a frame, refreshed from its frame widget's position and frame
            // when it has one.
            if (nodeCoords.isEmpty()) {
                val children = h.root.children
                val childCount = children.size
                for (index in 0 until childCount) {
                    val widget = children[index] as Widget
                    val layoutNode = widget.measurable
                    if (layoutNode != null) {
                        val frame = widget.frame
                        val frameWidget = frame.widget
                        if (frameWidget != null) {
                            frame.left = frameWidget.x()
                            frame.top = frameWidget.y()
                            frameWidget.x()
                            frameWidget.y()
                            frame.update(frameWidget.frame)
                        }
                        // A copy is cached, so later changes to the widget's frame do not alter
                        // the stored entry.
                        val frameCopy = LayoutFrame(frame)
                        var id = a_2.a(layoutNode)
                        if (id == null) {
                            layoutNode.parentData()
                            id = null
                        }
                        // Keys are the string form of the a_2.a result, or "null" when there is
                        // none, so all children without one share a key and a later child
                        // overwrites an earlier one.
                        val key = id?.toString() ?: "null"
                        nodeCoords[key] = frameCopy
                    }
                }
            }

            // Each node in capturedSecond is placed only when it has a cached frame, a placeable
            // in the map and a visibility other than 8; otherwise it is skipped.
            val nodes = capturedSecond as List<*>
            val nodeCount = nodes.size
            for (index in 0 until nodeCount) {
                val node2 = nodes[index] as MeasurableNode
                var id = a_2.a(node2)
                if (id == null) {
                    node2.parentData()
                    id = null
                }
                val key = id?.toString() ?: "null"
                val coords = nodeCoords[key]
                if (coords != null) {
                    val coordinator = h.placeables[node2] as PlacedItem?
                    if (coordinator != null && coords.visibility != 8) {
                        // When all nine transform fields are NaN the node is placed directly at
                        // the frame's left and top without a layer block, so a frame at left 10,
                        // top 20 goes to (10, 20).
                        if (coords.pivotX.isNaN() && coords.pivotY.isNaN() && coords.rotationX.isNaN()
                            && coords.rotationY.isNaN() && coords.rotationZ.isNaN()
                            && coords.translationZ.isNaN() && coords.scaleX.isNaN()
                            && coords.scaleY.isNaN() && coords.alpha.isNaN()
                        ) {
                            val offset = 0L.toInt()
                            PlacementScope.placeAtOffset(
                                y_, coordinator,
                                IntOffsets.of(coords.left - offset, coords.top - offset)
                            )
                        } else {
                            // Otherwise a layer block built from the frame is attached, a NaN
                            // translationZ becomes z-index 0, and the placeable's apparent offset
                            // is added, so a frame at (10, 20) with apparent offset (2, 3) lands
                            // at (12, 23).
                            val layerBlock = DispatchLambda(20, coords)
                            val offset = 0L.toInt()
                            val x = coords.left - offset
                            val y = coords.top - offset
                            val zIndex = if (coords.translationZ.isNaN()) 0f else coords.translationZ
                            val position = IntOffsets.of(x, y)
                            PlacementScope.prepare(y_, coordinator)
                            coordinator.placeAt(
                                OffsetMath.plus(position, coordinator.apparentOffset),
                                zIndex,
                                layerBlock
                            )
                        }
                    }
                }
            }

            Unit
        }
        5 -> {
            // Builds and returns a registration from the state holder, capturedSecond and the
            // content entry.
            DisposableRegistration(capturedFirst as StateHolder, capturedSecond, capturedThird as ContentEntry)
        }
        6 -> {
            // Returns capturedSecond when p1 equals the transition's current target Boolean, and
            // capturedThird otherwise.
            if ((p1 as Boolean) == ((capturedFirst as TransitionHolder).transition.targetState.value as Boolean)) {
            capturedSecond as AlignmentSpec
        } else {
            capturedThird as AlignmentSpec
        }
        }
        7 -> {
            val layer = p1 as LayerScope
            // A null state falls back to a neutral value: alpha 1, scale 1 and OriginValue.DEFAULT
            // for the origin.
            val alphaState = capturedFirst as ValueState?
            layer.applyAlpha(
                    if (alphaState != null) (alphaState.value as Number).toFloat() else 1f
                )
            val scaleState = capturedSecond as ValueState?
            layer.applyScaleX(
                    if (scaleState != null) (scaleState.value as Number).toFloat() else 1f
                )
            // One scale state drives both axes, so the layer always scales evenly.
            layer.applyScaleY(
                    if (scaleState != null) (scaleState.value as Number).toFloat() else 1f
                )
            val originState = capturedThird as ValueState?
            layer.applyTransformOrigin(
                    if (originState != null) (originState.value as OriginValue).packed else OriginValue.DEFAULT
                )
            Unit
        }
        8 -> {
            // Only ordinal 1 uses the captured origin; ordinals 0 and 2 read transition.data
            // without keeping it and so, like a null capturedFirst, give OriginValue.DEFAULT,
            // while any other ordinal throws UnmatchedBranchException.
            val ordinal = (p1 as VisibilityPhase).ordinal
            var origin: OriginValue? = null
            val transition = capturedThird as ScaleTransition
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw UnmatchedBranchException(0)
                    }
                    transition.data
                } else {
                    origin = capturedFirst as OriginValue?
                }
            } else {
                transition.data
            }
            val packed = if (origin != null) origin.packed else OriginValue.DEFAULT
            OriginValue(packed)
        }
        9 -> {
            val scope = p1 as PlacementScope
            val t = scope.coordinates()
            // Coordinates go to the lookahead slot during a lookahead pass and to the regular slot
            // otherwise; when the scope has none, the holder keeps its old values.
            if (t != null) {
            val lookingAhead = (capturedFirst as LookaheadCapable).isLookingAhead()
            val holder = capturedSecond as CoordinatesHolder
            if (!lookingAhead) {
                holder.coordinates = t
            } else {
                holder.lookaheadCoordinates = t
            }
        }
            // capturedThird is placed at (0, 0) whether or not coordinates were recorded.
            PlacementScope.placeAtPosition(scope, capturedThird as PlacedItem, 0, 0)
            Unit
        }
        10 -> {
            val value = capturedThird as MutableValue
            // The observer is added to the owner's lifecycle, and the returned DisposeAction
            // carries both the owner and the observer.
            val observer = EventObserver(2, capturedSecond as n_2, value)
            val owner = capturedFirst as w_2
            owner.lifecycle.addObserver(observer)
            DisposeAction(12, owner, observer)
        }
        else -> {
            val amount = (p1 as Number).toFloat()
            val node = capturedFirst as BringIntoViewNode
            // A false positiveDirection flips the sign, so an amount of 10 becomes a delta of -10
            // before it is turned into an offset.
            val direction = if (node.positiveDirection) 1f else -1f
            val delta = direction * amount
            val logic = node.logic
            val requested = logic.applyDirection(logic.floatToOffset(delta))
            val scopeLogic = (capturedThird as ScrollScopeWrapper).logic
            // The scrolled offset is mapped back to a float and multiplied by the same sign, so it
            // can be compared with the amount.
            val consumed = logic.offsetToFloat(
                logic.applyDirection(
                    ScrollLogic.scrollBy(scopeLogic, scopeLogic.scrollScope, requested, 1)
                )
            ) * direction
            // Consuming less than requested cancels the job: asking for 10 and consuming 4 cancels
            // it with both values in the message, while consuming 10 lets it go on.
            if (abs(consumed) < abs(amount)) {
                (capturedSecond as CancellableJob).cancel(
                    CoroutineBuilders.cancellationException(
                        "Scroll animation cancelled because scroll was not consumed " +
                                "($consumed < ${amount})", null
                    )
                )
            }
            Unit
        }
    }
    }
}

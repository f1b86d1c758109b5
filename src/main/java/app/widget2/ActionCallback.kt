/*
 * Runs one of several callback bodies, chosen by raw, against the captured target and argument
 * values. Each body casts o, target and argument to the types it expects, so raw and the captured
 * values must always be paired consistently. The secondary constructors fix that pairing for
 * bodies 0, 21 and 6. Bodies return Unit, a disposal object, an animation spec or a lookup result.
 * Any raw outside 0 to 28 falls through to the interaction-removal branch.
 */
package app.widget2

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationJob
import animation.AnimationScope
import animation.AnimationSpecs
import animation.ChildNode
import animation.ChildTracker
import animation.ChildTransition
import animation.FiniteAnimationSpec
import animation.Segment
import animation.TransitionAnimation
import animation.TransitionGroup
import app.div.recycling.RecyclingTabs
import app.div.recycling.RecyclingView
import async.Launcher
import async.StartMode
import blocks.DrawBlock
import channels.EventChannel
import connection.Connection
import decl.Declaration
import drawscope.CanvasScope
import effects.DisposeAction
import events.DragDelta
import events.ValueHolder
import expression.ExpressionResolver
import factory.DescriptorFactory
import geometry.Offset
import graphics.Brush
import graphics.GenericOutline
import graphics.GraphicsLayerNode
import graphics.LayerModifierNode
import graphics.Path
import host.ActivityHost
import indexing.IndexHolder
import interaction.Interaction
import interaction.InteractionSource
import items.ItemCallback
import layer.GraphicsLayer
import layout.Placeable
import layout.PlacementScope
import lazy.Thunk
import loader.PendingCall
import logging.Logger
import model.ListItemModel
import model.TabsModel
import model.UriModel
import modifier.DepthNode
import names.Name
import pager.PagerView
import pager.ViewPagerView
import pointer.PointerChange
import pointer.PointerChanges
import popup.PopupDisposable
import popup.PopupLayout
import popup.PositionProvider
import resolve.LazyValue
import resolve.ResolutionContext
import results.Disposer
import runtime.MutableState
import scope.TaskScope
import scroll.ScrollScope
import source.Sources
import storage.CacheFactory
import tabs.TabsState
import templates.DeclarationIndex
import tracking.VelocityTracking
import transition.AnimatedNode
import transition.ContentTransitionScope
import transition.SharedBoundsNode
import transition.SizeTransform
import transition.TransitionHolder
import unit.IntOffsets
import unit.IntSize
import uservars.Variable
import util.JsonFactory
import variables.ChangeNotifier
import variables.VariableKey
import variables.VariableStore
import velocity.VelocityTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** Shared implementation of several one-argument callbacks; [raw] selects the body. */
class ActionCallback(val raw: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {

    /**
     * Selects body 0, with the visitor as target and the resolver as argument.
     */
    constructor(visitor: PreloadVisitor, host: ActivityHost, resolver: ExpressionResolver, view: RecyclingView) : this(0, visitor, resolver)

    /**
     * Selects body 21, with the running maximum as target and the two-argument measure as
     * argument.
     */
    constructor(maxValue: Ref.IntRef, measure: Function2<*, *, *>) : this(21, maxValue, measure)

    /**
     * Selects body 6, with the tabs view as target and the tabs model as argument.
     */
    constructor(tabsView: RecyclingTabs, state: TabsState, model: TabsModel) : this(6, tabsView, model)

    /**
     * Casts are unchecked: a raw value paired with captured objects of other types fails with
     * ClassCastException at the first cast in its branch.
     */
    override fun invoke(o: Any?): Any? {
        return when (raw) {
            0 -> {
                val item = o as UriModel
                val preloader = (target as PreloadVisitor).preloader
                val resolver = argument as ExpressionResolver
                val expression = item.uri
                // A model without a URI expression, or one that evaluates to null, leaves nothing
                // to do and returns Unit.
                if (expression != null) {
                    val uri = expression.evaluate(resolver) as Uri?
                    if (uri != null) {
                        if (!UriPreloader.isSupportedScheme(uri.scheme)) {
                            Logger.level
                        } else if (preloader.enabled && preloader.reference.get() != null) {
                            throw ClassCastException()
                        }
                    }
                }
                Unit
            }
            1 -> {
                val item = o as ListItemModel
                // The index is read from the holder at call time, so an index updated between
                // calls binds the item at the new position.
                val index = (argument as IndexHolder).index
                (target as ItemBinder).bindItem(index, item)
                Unit
            }
            2 -> {
                val popup = target as PopupLayout
                // The provider is set before updatePosition so that the recalculation uses the new
                // provider.
                popup.setPositionProvider(argument as PositionProvider)
                popup.updatePosition()
                PopupDisposable()
            }
            3 -> {
                val event = o as PointerChange
                // Every change is fed to the velocity tracker, including ones already consumed, so
                // velocity reflects the whole gesture.
                VelocityTracking.addChange(target as VelocityTracker, event)
                if (!PointerChanges.isConsumed(event)) {
                    val delta = PointerChanges.positionDelta(event, false)
                    // The change is consumed before the delta is sent, so later handlers of the
                    // same event see it as consumed; trySend does not suspend.
                    event.consume()
                    val dragDelta = DragDelta(delta)
                    (argument as EventChannel).trySend(dragDelta)
                }
                Unit
            }
            4 -> {
                val scope = o as AnimationScope
                // Scrolls only by the step since the last frame. For example, a stored value of 30
                // and a current value of 45 scroll by 15, then 45 is stored. Storing the value
                // before computing the delta would always give 0.
                val delta = (scope.currentValue() as Number).toFloat() - ((argument as ValueHolder).state.value as Number).toFloat()
                (target as ScrollScope).scrollBy(delta)
                (argument as ValueHolder).state.value = scope.currentValue()
                Unit
            }
            5 -> {
                val scope = o as PlacementScope
                val depth = (argument as DepthNode).depth
                val placeable = target as Placeable
                // The origin is packed from 0 and 0, so adding placeable.offset places the item
                // exactly at its own offset, using the node's depth.
                val origin = JsonFactory.packInts(0, 0)
                // The placeable is attached to the scope before placeAt is called.
                PlacementScope.attach(scope, placeable)
                placeable.placeAt(IntOffsets.add(origin, placeable.offset), depth, null)
                Unit
            }
            6 -> {
                val booleanValue = o as Boolean
                val divTabsAdapter = (target as RecyclingTabs).divTabsAdapter
                if (divTabsAdapter != null) {
                    val lastIndex = (argument as TabsModel).items.size - 1
                    // True disables no pages; false disables every index. For example, three items
                    // give {0, 1, 2}, while zero items give lastIndex -1 and an empty range.
                    val set: Set<Int> = if (booleanValue) LinkedHashSet() else (0..lastIndex).toSet()
                    divTabsAdapter.pager.setDisabledScrollPages(set)
                }
                Unit
            }
            7 -> {
                // The tab state keeps the full long value; only the pager index below is clamped.
                val longValue = (o as Number).toLong()
                (target as TabsState).selectedTab = longValue
                val divTabsAdapter = (argument as RecyclingTabs).divTabsAdapter
                if (divTabsAdapter != null) {
                    val switcher = divTabsAdapter.switcher
                    if (switcher != null) {
                        // Clamp the long position into the int range
                        val high = longValue shr 31
                        // A value fits in an Int exactly when the bits from 31 up are all 0 or all
                        // 1. For example, 3 shifts to 0 and stays 3, and -1 shifts to -1 and stays
                        // -1, but 5000000000 shifts to 2 and becomes Int.MAX_VALUE.
                        val index: Int = if (high != 0L && high != -1L) {
                            if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                        } else {
                            longValue.toInt()
                        }
                        val pager: PagerView = switcher.pager as ViewPagerView
                        // The animated scroll runs only when the pager is on another page, so
                        // repeated values trigger no scroll.
                        if (pager.currentItem != index) {
                            pager.scrollToItem(index, true)
                        }
                    }
                }
                Unit
            }
            8 -> {
                val connection = target as Connection
                val call = argument as PendingCall
                // The release happens while holding the connection's monitor, so it is serialized
                // with other code that synchronizes on the same connection.
                synchronized(connection) {
                    call.release()
                }
                Unit
            }
            9 -> {
                val newValue = o as String
                val onChange = (target as ChangeNotifier).onChange
                val key = argument as VariableKey
                val name = key.name
                // Forwards the new string together with the key's scope and name.
                onChange.invoke(key.scope, name, newValue)
                Unit
            }
            10 -> {
                val variable = o as Variable
                val store = target as VariableStore
                val variables = store.variables
                val name = variable.name()
                // Entries are keyed by the pair of the captured string and the variable's own
                // name.
                variables.put(Pair(argument as String, name), variable)
                // Notification comes after the put, so listeners see the new entry.
                store.notifyChanged()
                Unit
            }
            11 -> {
                // Bodies 11 and 12 are identical: an index outside the list throws
                // IndexOutOfBoundsException from List.get, and the callback's own result is
                // returned.
                val index = (o as Number).toInt()
                val item = (argument as List<*>)[index]
                (target as ItemCallback).invoke(index, item)
            }
            12 -> {
                val index = (o as Number).toInt()
                val item = (argument as List<*>)[index]
                (target as ItemCallback).invoke(index, item)
            }
            13 -> {
                val scope = o as PlacementScope
                val layerBlock = (argument as LayerModifierNode).layerBlock
                // Bodies 13 and 14 differ only in the node type that supplies the layer block;
                // both place at 0, 0.
                PlacementScope.placeWithLayer(scope, target as Placeable, 0, 0, layerBlock, 4)
                Unit
            }
            14 -> {
                val scope = o as PlacementScope
                val layerBlock = (argument as GraphicsLayerNode).layerBlock
                PlacementScope.placeWithLayer(scope, target as Placeable, 0, 0, layerBlock, 4)
                Unit
            }
            15 -> {
                // Only the first call flips the flag from false to true and sends; every later
                // call finds true and sends nothing.
                val compareAndSet = (target as AtomicBoolean).compareAndSet(false, true)
                if (compareAndSet) {
                    (argument as EventChannel).trySend(Unit)
                }
                Unit
            }
            16 -> {
                val source = o as CanvasScope
                // The source scope's density, direction, canvas, size and layer are read first and
                // then installed on the target scope's context.
                val density = source.context().density()
                val layoutDirection = source.context().layoutDirection()
                val canvas = source.context().canvas()
                val size = source.context().size()
                val layer = source.context().layer as GraphicsLayer?
                val block = argument as DrawBlock
                val scope = target as CanvasScope
                // The target's own five values are saved so that they can be put back after the
                // block runs.
                val previousDensity = scope.context().density()
                val previousLayoutDirection = scope.context().layoutDirection()
                val previousCanvas = scope.context().canvas()
                val previousSize = scope.context().size()
                val previousLayer = scope.context().layer as GraphicsLayer?
                val context = scope.context()
                context.setDensity(density)
                context.setLayoutDirection(layoutDirection)
                context.setCanvas(canvas)
                context.setSize(size)
                context.layer = layer
                // The save is balanced by the restore in finally on the same canvas, even if the
                // block throws.
                canvas.save()
                try {
                    block.invoke(scope)
                } finally {
                    // The canvas is restored first, then all five context values, so the target
                    // scope leaves exactly as it entered.
                    canvas.restore()
                    val restored = scope.context()
                    restored.setDensity(previousDensity)
                    restored.setLayoutDirection(previousLayoutDirection)
                    restored.setCanvas(previousCanvas)
                    restored.setSize(previousSize)
                    restored.layer = previousLayer
                }
                Unit
            }
            17 -> {
                val name = o as Name
                val index = target as DeclarationIndex
                var result: Any? = null
                // A name with no declaration in the index yields null.
                val declaration = (index.entries as LinkedHashMap<Any?, Any?>)[name] as Declaration?
                if (declaration != null) {
                    val resolution = argument as ResolutionContext
                    // The declaration reaches the descriptor only through the thunk, which is
                    // wrapped in a LazyValue on the same storage manager.
                    result = DescriptorFactory.create(
                        resolution.context.components.storageManager,
                        resolution,
                        name,
                        index.cacheFactory as CacheFactory,
                        LazyValue(resolution.context.components.storageManager, Thunk(20, resolution, declaration)),
                        Sources.empty
                    )
                }
                result
            }
            18 -> {
                val scope = o as PlacementScope
                // Same placement as body 5, but the depth is the node's current animated progress.
                val depth = (argument as AnimatedNode).progress.floatValue()
                val placeable = target as Placeable
                val origin = JsonFactory.packInts(0, 0)
                PlacementScope.attach(scope, placeable)
                placeable.placeAt(IntOffsets.add(origin, placeable.offset), depth, null)
                Unit
            }
            19 -> {
                val segment = o as Segment
                val scope = target as ContentTransitionScope
                val initial = segment.initialState()
                val sizeMap = scope.targetSizeMap
                // A state that is missing from the size map counts as a packed size of 0.
                val initialState = sizeMap.lookup(initial) as MutableState?
                val initialSize = if (initialState != null) (initialState.value as IntSize).packed else 0L
                var targetSize = 0L
                val targetState = sizeMap.lookup(segment.targetState()) as MutableState?
                if (targetState != null) {
                    targetSize = (targetState.value as IntSize).packed
                }
                // When there is no size transform, or its spec function returns null, the default
                // spring below is used.
                val sizeTransform = (argument as TransitionHolder).state.value as SizeTransform?
                if (sizeTransform != null) {
                    val spec = sizeTransform.sizeAnimationSpec.invoke(IntSize(initialSize), IntSize(targetSize)) as FiniteAnimationSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                AnimationSpecs.spring(0.0f, null, 7)
            }
            20 -> {
                val scope = o as PlacementScope
                val node = target as SharedBoundsNode
                // A hidden shared element is placed at the local origin after its coordinates are
                // recorded; a visible one follows the animated bounds.
                val visible = node.state.sharedElement().isVisible()
                val placeable = argument as Placeable
                if (!visible) {
                    val coordinates = scope.coordinates()
                    if (coordinates != null) {
                        SharedBoundsNode.updateCoordinates(node, coordinates)
                    }
                    PlacementScope.place(scope, placeable, 0, 0)
                } else {
                    // A bounds animation starts only once target bounds exist; the !! on
                    // currentBounds then throws if current bounds are missing.
                    if (node.state.sharedElement().targetBounds() != null) {
                        val boundsAnimation = node.state.boundsAnimation()
                        val currentBounds = node.state.sharedElement().currentBounds()!!
                        val targetBounds = node.state.sharedElement().targetBounds()!!
                        boundsAnimation.animate(currentBounds, targetBounds)
                    }
                    val animatedBounds = node.state.boundsAnimation().value()
                    var rootOffset: Offset? = null
                    val coordinates = scope.coordinates()
                    if (coordinates != null) {
                        val root = node.state.sharedElement().scope.root
                        // The layout's position in the root's space, used to turn root-space
                        // bounds back into local placement.
                        rootOffset = Offset(root.localPositionOf(coordinates, 0L))
                    }
                    val topLeft: Long
                    if (animatedBounds != null) {
                        if (node.state.boundsAnimation().isRunning()) {
                            // Animated bounds are published to the shared element only while the
                            // animation is running.
                            node.state.sharedElement().boundsState.value = animatedBounds
                        }
                        topLeft = animatedBounds.topLeft()
                    } else {
                        if (node.state.boundsAnimation().isRunning()) {
                            val current = scope.coordinates()
                            if (current != null) {
                                SharedBoundsNode.updateCoordinates(node, current)
                            }
                        }
                        val currentBounds = node.state.sharedElement().currentBounds()!!
                        topLeft = currentBounds.topLeft()
                    }
                    // For example, a top-left of (120, 80) and a root offset of (100, 50) place
                    // the item at (20, 30). With no coordinates, the position stays 0.
                    var position = 0L
                    if (rootOffset != null) {
                        position = Offset.minus(topLeft, rootOffset.packed)
                    }
                    val x = Offset.x(position)
                    val y = Offset.y(position)
                    // Fractional coordinates are rounded to the nearest pixel.
                    PlacementScope.place(scope, placeable, Math.round(x), Math.round(y))
                }
                Unit
            }
            21 -> {
                val view = o as RecyclerView
                var index = 0
                // The loop re-reads childCount on every pass, so it stops at the current count.
                while (index < view.childCount) {
                    val next = index + 1
                    // A missing child at an index below childCount throws
                    // IndexOutOfBoundsException.
                    val childAt = view.getChildAt(index) ?: throw IndexOutOfBoundsException()
                    val layoutManager = view.layoutManager
                    if (layoutManager != null) {
                        // Keeps the largest measure seen. For example, a start of 0 and children
                        // measuring 40, 70 and 55 leave 70. With no layout manager, or with no
                        // children, the maximum is unchanged.
                        val maxValue = target as Ref.IntRef
                        @Suppress("UNCHECKED_CAST")
                        val measure = argument as (Any?, Any?) -> Any?
                        maxValue.element = Math.max(maxValue.element, (measure.invoke(layoutManager, childAt) as Number).toInt())
                    }
                    index = next
                }
                Unit
            }
            22 -> {
                val tracker = target as ChildTracker
                val children = tracker.children
                val child = argument as ChildNode
                // The child is added and the tracker is marked active; the returned DisposeAction
                // is built with the same tracker and child.
                children.add(child)
                tracker.active.value = true
                DisposeAction(8, tracker, child)
            }
            23 -> {
                val job = AnimationJob(argument as TransitionGroup, null)
                // Starts the animation job for the captured group in the task scope and returns a
                // Disposer.
                Launcher.launch(target as TaskScope, null, StartMode.UNDISPATCHED, job, 1)
                Disposer(1)
            }
            24 -> {
                val group = target as TransitionGroup
                val transitions = group.transitions
                val child = argument as TransitionGroup
                // Bodies 24 and 26 add to a group list and return a DisposeAction with the group
                // and the item; body 25 only returns one.
                transitions.add(child)
                DisposeAction(9, group, child)
            }
            25 -> {
                DisposeAction(10, target as TransitionGroup, argument as ChildTransition)
            }
            26 -> {
                val group = target as TransitionGroup
                val animations = group.animations
                val animation = argument as TransitionAnimation
                animations.add(animation)
                DisposeAction(11, group, animation)
            }
            27 -> {
                val scope = o as ContentDrawScopeAlias
                // Content is drawn first, so the filled shape lies on top of it; body 28 does the
                // same with a bare path.
                scope.drawContent()
                CanvasScope.drawShape(scope, (target as GenericOutline).path, argument as Brush, 0.0f, null, 60)
                Unit
            }
            28 -> {
                val scope = o as ContentDrawScopeAlias
                scope.drawContent()
                CanvasScope.drawShape(scope, target as Path, argument as Brush, 0.0f, null, 60)
                Unit
            }
            else -> {
                // Removes the captured interaction from the source; o is ignored.
                val interaction = argument as Interaction
                (target as InteractionSource).remove(interaction)
                Unit
            }
        }
    }
}

private typealias ContentDrawScopeAlias = node.ContentDrawScope

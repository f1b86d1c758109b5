/*
 * Composable helpers that create a transition state or animation once per key with remember, then
 * push new targets into it as the caller recomposes. DisposableEffect ties each object to
 * composition: children and animations are added to and removed from their parent, and root
 * transitions get onDisposed. A child follows its parent's mode. While the parent is seeking, it
 * receives both the initial and target values; otherwise it receives only a new target. Root
 * transitions are driven either by animateTo or, for a seekable source, by a LaunchedEffect keyed
 * on the source's current and target values.
 */
package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.transition.TransitionSource

/**
 * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race across threads.
 */
public val lazyMarker: Any = lazy(LazyThreadSafetyMode.NONE, LazyInit.initializer)

@Composable
public fun <T> rememberTransition(
    parentTransition: TransitionState<*>,
    initialState: T,
    targetState: T,
    childLabel: String,
): TransitionState<T> {
    // Keyed on the parent, so a new parent yields a new child whose label joins both names, e.g.
    // "Root > Fade".
    val transition = remember(parentTransition) {
        TransitionState(
            MutableTransitionSource(initialState),
            parentTransition,
            "${parentTransition.label} > $childLabel"
        )
    }
    // Registering only while in composition keeps the parent from holding children that have left
    // the tree.
    DisposableEffect(transition) {
        parentTransition.addChild(transition)
        onDispose { parentTransition.removeChild(transition) }
    }
    // While the parent is seeking, the child jumps to both ends instead of animating. Otherwise it
    // takes the new target and drops its seeking flag.
    if (parentTransition.isSeeking()) {
        transition.seek(initialState, targetState)
    } else {
        transition.updateTarget(targetState)
        transition.seeking.value = false
    }
    return transition
}

@Composable
public fun <T> rememberTransitionState(
    targetState: T,
    label: String? = null,
): TransitionState<T> {
    // Unkeyed, so it is built once, and later compositions only change its target through
    // animateTo.
    val transition = remember {
        TransitionState(MutableTransitionSource(targetState), null, label)
    }
    transition.animateTo(targetState)
    DisposableEffect(transition) {
        onDispose { transition.onDisposed() }
    }
    return transition
}

@Composable
public fun <S, T> rememberUpdateTransition(
    transition: TransitionState<S>,
    initialValue: T,
    targetValue: T,
    animationSpec: FiniteSpec<T>,
    converter: SpecBuilder<T>,
): UpdateTransition<T> {
    val animation = remember(transition) {
        // The vector built from the target value is reset and then used as the animation's
        // velocity vector.
        val velocity = converter.toVector(targetValue)
        velocity.reset()
        UpdateTransition(transition, initialValue, velocity, converter)
    }
    // Seeking needs both endpoints fixed; normal running only moves the target and animates from
    // wherever it is.
    if (transition.isSeeking()) {
        animation.updateInitialAndTarget(initialValue, targetValue, animationSpec)
    } else {
        animation.updateTarget(targetValue, animationSpec)
    }
    DisposableEffect(animation) {
        transition.addAnimation(animation)
        onDispose { transition.removeAnimation(animation) }
    }
    return animation
}

@Composable
public fun <S> rememberEntryTransition(source: TransitionSource<S>, label: String? = null): TransitionState<S> {
    val transition = remember(source) {
        TransitionState(source, null, label)
    }
    // A seekable source is driven by its own onStateChange, so animateTo is used only for other
    // sources.
    if (source is SeekableTransitionSource<S>) {
        // Restarts whenever the seekable source's current or target state changes
        LaunchedEffect(source.current.value, source.target.value) {
            source.onStateChange()
        }
    } else {
        transition.animateTo(source.targetState())
    }
    DisposableEffect(transition) {
        onDispose { transition.onDisposed() }
    }
    return transition
}

@Composable
public fun <S, T> rememberDeferredAnimation(
    transition: TransitionState<S>,
    converter: SpecBuilder<T>,
    label: String = "DeferredAnimation",
): DeferredAnimation<S, T> {
    val deferredAnimation = remember(transition) { DeferredAnimation(transition, converter, label) }
    DisposableEffect(deferredAnimation) {
        onDispose { transition.removeDeferredAnimation(deferredAnimation) }
    }
    // While seeking, values are recomputed from the parent's current segment so the animation
    // matches the seek position. If data is still null, nothing is updated.
    if (transition.isSeeking()) {
        val data = deferredAnimation.data.value
        if (data != null) {
            val parent = deferredAnimation.transition
            val initialValue = data.targetValueByState(parent.segment().initialState())
            val targetValue = data.targetValueByState(parent.segment().targetState())
            val spec = data.transitionSpec(parent.segment())
            data.animation.updateInitialAndTarget(initialValue, targetValue, spec)
        }
    }
    return deferredAnimation
}

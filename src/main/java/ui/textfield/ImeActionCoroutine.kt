package ui.textfield

import gestures.PressScope
import gestures.TapDetectionLoop
import interaction.Launcher
import kotlinx.coroutines.coroutineScope
import pointer.PointerScope
import runtimestate.ObservableValue
import source.DataSource

// Listens for presses and taps on the pointer input and hands them to the given handlers.
internal suspend fun PointerScope.ImeActionCoroutine(
    dataSource: DataSource,
    stateHolder: ObservableValue,
    launcher: Launcher,
    inputState: ObservableValue
) {
    val onPress = PressHandler(dataSource, stateHolder, launcher, null)
    val onTap = StateAction(inputState, 2)
    val pressScope = PressScope(this)
    // Press and tap handling run inside one coroutineScope, which returns only after its child
    // work finishes.
    coroutineScope(TapDetectionLoop(this, onPress, onTap, pressScope, null))
}

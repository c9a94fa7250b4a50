/*
 * Does the whole press, release and click inside one synchronous call and returns Unit.
 */
package app.ui.modifiers

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The pointer input of the toggle modifier: a tap while enabled presses (pressState holds it while it lasts, and a
 * mutable source tells of it), releases, then calls the current onClick.
 */
class PointerInputHandler(
    private val enabled: Boolean,
    private val interactionSource: InteractionSource,
    private val pressState: MutableState<Any?>,
    private val delayPress: State<Boolean>,
    private val onClick: State<Function0<Unit>>,
    continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(pointerScope: Any?, continuation: Any?): Any {
        // When disabled, neither state changes and onClick is not called.
        if (enabled) {
            // A source that is not mutable gives null, so the pressed flag is skipped while
            // pressState and onClick still run.
            val source = interactionSource as? MutableInteractionSource
            pressState.value = pointerScope
            source?.pressed?.value = true
            source?.pressed?.value = false
            pressState.value = null
            // pressState is already cleared here, and onClick is read through its State now, so
            // the latest lambda runs.
            onClick.value.invoke()
        }
        return kotlin.Unit
    }
}

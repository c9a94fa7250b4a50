package app.ui.modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The pointer input of the toggle modifier: a tap while enabled presses (pressState holds it while it lasts, and a
 * mutable source tells of it), releases, then calls the current onClick.
 */
class PointerInputHandler(
    private val enabled: Boolean,
    private val interactionSource: p.l_2,
    private val pressState: MutableState<Any?>,
    private val delayPress: State<Boolean>,
    private val onClick: State<Function0<Unit>>,
    continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(pointerScope: Any?, continuation: Any?): Any {
        if (enabled) {
            val source = interactionSource as? p.m_2
            pressState.value = pointerScope
            source?.pressed?.value = true
            source?.pressed?.value = false
            pressState.value = null
            onClick.value.invoke()
        }
        return kotlin.Unit
    }
}

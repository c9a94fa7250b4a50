/*
 * Each invocation launches a coroutine in the held scope and returns Unit at once, without waiting
 * for it or using either argument.
 */
package app.songlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The pointer input AnimatedModifier adds: it brings the thumb's offset to the value held and hands that value to
 * onValueChange, in the modifier's scope.
 */
class PointerInputHandler(
    private val offset: MutableState<Float>,
    private val value: State<Float>,
    private val scope: CoroutineScope,
    private val interactionSource: o.a0_2,
    private val onValueChange: State<Function1<Float, Unit>>,
    continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(pointerScope: Any?, continuation: Any?): Any {
        scope.launch {
            // The offset is written before the callback runs, and onValueChange is read through
            // its State at that moment, so the latest lambda gets the value.
            offset.value = value.value
            onValueChange.value.invoke(value.value)
        }
        return kotlin.Unit
    }
}

// Stand-in for Compose material's Slider: a node of its value that keeps its change and end callbacks.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * valueRange and steps are ignored here; Compose clamps and snaps the value to them.
 */
fun Slider(value: Float, onValueChange: Function1<in Float, *>, modifier: Modifier?, enabled: Boolean, valueRange: Any?, steps: Int,
           onValueChangeFinished: Function0<*>?, interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.node("Slider", modifier, "value" to value, "enabled" to (enabled || defaults and 8 != 0), "onValueChange" to onValueChange, "onValueChangeFinished" to onValueChangeFinished)

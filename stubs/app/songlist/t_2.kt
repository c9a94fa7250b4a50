// Stand-in for Compose material's Slider (shrunk app.songlist.t_2.c): a node of its value that keeps its change and end callbacks.
package app.songlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


object t_2 {
    @JvmStatic
    fun c(value: Float, onValueChange: Function1<in Float, *>, modifier: Modifier?, enabled: Boolean, valueRange: Any?, steps: Int,
          onValueChangeFinished: Function0<*>?, interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.node("Slider", modifier, "value" to value, "enabled" to (enabled || defaults and 8 != 0), "onValueChange" to onValueChange, "onValueChangeFinished" to onValueChangeFinished)
}

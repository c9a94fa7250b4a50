// Stand-in for Compose's animateFloatAsState (shrunk m.c_2.a): no animation here, the state jumps to its target.
package m

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

object c_2 {
    @JvmStatic
    fun a(target: Float, spec: Any?, composer: androidx.compose.runtime.Composer, changed: Int): State<Float> {
        composer as Composer
        composer.startReplaceableGroup(-1407150062)
        @Suppress("UNCHECKED_CAST")
        val state = composer.rememberedValue() as? MutableState<Float> ?: (mutableStateOf(target) as MutableState<Float>).also { composer.updateRememberedValue(it) }
        composer.endReplaceableGroup()
        state.value = target
        return state
    }
}

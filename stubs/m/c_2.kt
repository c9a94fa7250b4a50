// Stand-in for Compose's animateFloatAsState (shrunk m.c_2.a): no animation here, the state jumps to its target.
package m

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf

object c_2 {
    @JvmStatic
    fun a(target: Float, spec: Any?, composer: androidx.compose.runtime.Composer, changed: Int): c0.m2_2<Float> {
        composer as Composer
        composer.f(-1407150062)
        @Suppress("UNCHECKED_CAST")
        val state = composer.g() as? c0.x0_2<Float> ?: (mutableStateOf(target) as c0.x0_2<Float>).also { composer.y(it) }
        composer.E()
        state.value = target
        return state
    }
}

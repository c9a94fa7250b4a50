// Stand-in for Compose's animateFloatAsState: no animation here, the state jumps to its target.
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

fun animateFloatAsState(target: Float, spec: Any?, composer: Composer, changed: Int): State<Float> {
    composer.startReplaceableGroup(-1407150062)
    @Suppress("UNCHECKED_CAST")
    val state = composer.rememberedValue() as? MutableState<Float> ?: mutableStateOf(target).also { composer.updateRememberedValue(it) }
    composer.endReplaceableGroup()
    state.value = target
    return state
}

// Stand-in for Compose foundation's ScrollState (its position) and rememberScrollState.
package androidx.compose.foundation

import androidx.compose.runtime.Composer

class ScrollState(@JvmField var value: Int)

fun rememberScrollState(composer: Composer): ScrollState {
    composer.startReplaceableGroup(-1464256199)
    val state = composer.rememberedValue() as? ScrollState ?: ScrollState(0).also { composer.updateRememberedValue(it) }
    composer.endReplaceableGroup()
    return state
}

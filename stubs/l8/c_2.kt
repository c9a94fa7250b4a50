// Stand-in for a shrunk Compose name: rememberScrollState (b).
package l8

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun b(composer: Composer): n.c2_2 {
        composer.startReplaceableGroup(-1464256199)
        val state = composer.rememberedValue() as? n.c2_2 ?: n.c2_2(0).also { composer.updateRememberedValue(it) }
        composer.endReplaceableGroup()
        return state
    }
}

// Stand-in for Compose foundation's hoverable factory (u0_2) and a ripple's state (g_2).
package n

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class u0_2(private val enabled: Boolean, private val interactionSource: InteractionSource?) : Function3<Modifier, Any, Int, Modifier> {
    /**
     * The interaction source is ignored, so no hover interactions are emitted.
     */
    override fun invoke(receiver: Modifier, composer: Any, changed: Int): Modifier = receiver.with("hoverable", enabled)
}

class g_2(a: Any?, b: Any?, c: Any?, d: Any?, defaults: Int, marker: Any?)

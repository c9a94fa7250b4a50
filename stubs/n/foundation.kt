// Stand-in for Compose foundation's modifiers: clickable (r_2.c, its click kept), the press effect (r_2.a), focusable (g1_2.a),
// indication (k1_2.a, i1_2), hoverable's factory (u0_2) and inspector info (v0_2.a), whether the root is in a scrollable
// container (b0_2.a) and a ripple's state (g_2).
package n

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.with

interface i1_2

object r_2 {
    @JvmStatic
    fun c(modifier: Modifier, interactionSource: InteractionSource?, indication: i1_2?, enabled: Boolean, role: Role?, onClick: Function0<*>) =
        if (enabled) modifier.with("clickable", onClick) else modifier.with("enabled", false)

    @JvmStatic fun a(interactionSource: InteractionSource?, pressState: MutableState<*>, composer: Composer, changed: Int) {}
}

object g1_2 {
    @JvmStatic fun a(modifier: Modifier, interactionSource: InteractionSource?, enabled: Boolean) = modifier.with("focusable", enabled)
}

object k1_2 {
    @JvmStatic fun a(modifier: Modifier, interactionSource: InteractionSource?, indication: i1_2?) = modifier.with("indication", indication)
}

class u0_2(private val enabled: Boolean, private val interactionSource: InteractionSource?) : Function3<Modifier, Any, Int, Modifier> {
    override fun invoke(receiver: Modifier, composer: Any, changed: Int): Modifier = receiver.with("hoverable", enabled)
}

object v0_2 {
    @JvmField val a = androidx.compose.ui.platform.a1_2()
}

object b0_2 {
    @JvmStatic fun a(composer: Composer) = { false }
}

class g_2(a: Any?, b: Any?, c: Any?, d: Any?, defaults: Int, marker: Any?)

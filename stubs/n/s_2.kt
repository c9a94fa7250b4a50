// Stand-in for Compose foundation's clickable (the composed factory n.s_2): enabled, it adds the click.
package n

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class s_2(private val enabled: Boolean, onClickLabel: String?, role: Any?, private val onClick: Function0<*>) :
    Function3<Modifier, Any, Int, Modifier> {
    /**
     * Label and role are ignored, unlike Compose's clickable semantics.
     */
    override fun invoke(receiver: Modifier, composer: Any, changed: Int): Modifier = if (enabled) receiver.with("clickable", onClick) else receiver
}

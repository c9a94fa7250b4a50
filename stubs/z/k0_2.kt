// Stand-in for Compose material's FilterChip (shrunk z.k0_2.a): a node selected or not, enabled, clickable, with its row content.
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


object k0_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, shape: Any?,
          border: Any?, colors: Any?, leadingIcon: Any?, selectedIcon: Any?, trailingIcon: Any?,
          content: Function3<in q.o0_2, in Composer, in Int, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.node("FilterChip", modifier, "selected" to selected, "enabled" to (defaults and 8 != 0 || enabled),
            "onClick" to onClick) { content.invoke(q.o0_2, composer, 0) }
}

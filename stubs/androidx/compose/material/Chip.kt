// Stand-in for Compose material's FilterChip: a node selected or not, enabled, clickable, with its row content.
package androidx.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * onClick stays set even when disabled here, while Compose's disabled FilterChip ignores clicks.
 */
fun FilterChip(selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, shape: Any?,
               border: Any?, colors: Any?, leadingIcon: Any?, selectedIcon: Any?, trailingIcon: Any?,
               content: Function3<in RowScope, in Composer, in Int, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
    composer.node("FilterChip", modifier, "selected" to selected, "enabled" to (defaults and 8 != 0 || enabled),
        "onClick" to onClick) { content.invoke(RowScope, composer, 0) }

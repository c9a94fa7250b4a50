// Stand-in for Compose material's Icon: a node showing the icon's name and its tint.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * contentDescription is ignored here; Compose uses it for accessibility.
 */
fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    composer.node("Icon", modifier, "icon" to icon.name, "tint color" to tint.takeIf { defaults and 8 == 0 })

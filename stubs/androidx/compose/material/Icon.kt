// Stand-in for Compose material's Icon: a node showing the icon's name and its tint.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Icon(icon: w0.c_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    composer.node("Icon", modifier, "icon" to icon.name, "tint color" to tint.takeIf { defaults and 8 == 0 })

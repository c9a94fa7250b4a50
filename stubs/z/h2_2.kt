// Stand-in for Compose material's Icon (shrunk z.h2_2.b): a node showing the icon's name and its tint.
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object h2_2 {
    @JvmStatic
    fun b(icon: w0.c_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.node("Icon", modifier, "icon" to icon.name, "tint color" to tint.takeIf { defaults and 8 == 0 })
}

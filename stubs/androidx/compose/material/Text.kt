// Stand-in for Compose material's Text: a node showing its text, and its colour when one is given.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * maxLines, style and font settings are ignored here, unlike Compose's Text.
 */
fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
         letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
         maxLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
    composer.node("Text", modifier, "text" to text, "color" to color.takeIf { defaults and 4 == 0 })

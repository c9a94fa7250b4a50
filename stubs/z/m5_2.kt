// Stand-in for Compose material's Text (shrunk z.m5_2.c): a node showing its text, and its colour when one is given.
package z

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object m5_2 {
    @JvmStatic
    fun c(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
          letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
          maxLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.node("Text", modifier, "text" to text, "color" to color.takeIf { defaults and 4 == 0 })
}

// Stand-in for Compose foundation's Canvas (shrunk n.p_2.a): a node whose drawing is recorded when the screen is printed.
package n

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


object p_2 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) = composer.node("Canvas", modifier, "onDraw" to onDraw)
}

// Stand-in for Compose's Modifier.pointerInput (shrunk d1.b0_2.c, a with two keys), kept with its keys and block (no pointer events here).
package d1

import androidx.compose.ui.Modifier
import androidx.compose.ui.with


object b0_2 {
    @JvmStatic fun c(modifier: Modifier, keys: Array<Any?>, block: Function2<*, *, *>) = modifier.with("pointerInput", block)
    @JvmStatic fun a(modifier: Modifier, key1: Any?, key2: Any?, block: Function2<*, *, *>) = modifier.with("pointerInput", block)
}

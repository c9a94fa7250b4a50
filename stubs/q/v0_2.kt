// Stand-in for Compose foundation's size modifiers (shrunk q.v0_2): fillMaxWidth (e), height (f), size (h), width (j).
package q

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

object v0_2 {
    @JvmStatic fun e(modifier: Modifier) = modifier.with("fillMaxWidth")
    @JvmStatic fun f(modifier: Modifier, height: Float) = modifier.with("height", height)
    @JvmStatic fun h(size: Float) = Modifier.with("size", size)
    @JvmStatic fun j(modifier: Modifier, width: Float) = modifier.with("width", width)
    @JvmStatic fun k(modifier: Modifier, min: Float, max: Float) = modifier.with("heightIn", max)
}

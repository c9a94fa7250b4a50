// Stand-in for Compose's semantics: the receiver (a0_2, c sets a property) and Modifier.semantics (p_2.a), kept with its block.
package l1

import androidx.compose.ui.Modifier
import androidx.compose.ui.with


interface a0_2 {
    fun c(key: z_2, value: Any?)
}

object p_2 {
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, block: Function1<*, *>) = modifier.with("semantics", block)
}

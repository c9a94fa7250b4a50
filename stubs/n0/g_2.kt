// Stand-in for a shrunk Compose name: Modifier.composed (a), a modifier made by a factory when the composer folds it.
package n0

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

object g_2 {
    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: Function1<*, *>?, factory: Function3<Modifier, *, Int, Modifier>): Modifier = modifier.with("composed", factory)
}

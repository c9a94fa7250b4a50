// Stand-in for Compose foundation's Arrangement, a Column that takes one and an alignment, and the fillMaxSize and padding
// modifiers, for Kotlin composables.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

object Arrangement {
    class Vertical(private val name: String) {
        override fun toString() = name
    }

    val SpaceEvenly = Vertical("SpaceEvenly")
}

fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
           content: ColumnScope.() -> Unit) =
    currentComposer.node("Column", modifier, "arrangement" to verticalArrangement, "alignment" to horizontalAlignment) {
        ColumnScope.content()
    }

fun Modifier.fillMaxSize(): Modifier = with("fillMaxSize")

fun Modifier.padding(horizontal: Dp): Modifier = with("padding", horizontal)

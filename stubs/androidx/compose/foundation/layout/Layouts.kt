// Stand-in for Compose foundation's Box (with BoxScope's matchParentSize), Column and Row, and their scopes.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

interface BoxScope {
    fun Modifier.matchParentSize(): Modifier = with("matchParentSize")

    companion object : BoxScope
}

interface ColumnScope {
    companion object : ColumnScope
}

/**
 * Takes no contentAlignment or propagateMinConstraints, unlike Compose's Box, which accepts both.
 */
fun Box(modifier: Modifier = Modifier, content: BoxScope.() -> Unit) = currentComposer.node("Box", modifier) { BoxScope.content() }

fun Column(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) =
    currentComposer.node("Column", modifier) { ColumnScope.content() }

interface RowScope {
    companion object : RowScope
}

fun Row(modifier: Modifier = Modifier, content: RowScope.() -> Unit) = currentComposer.node("Row", modifier) { RowScope.content() }

// Stand-in for Compose's semantics: the receiver (set sets a property) and Modifier.semantics, kept with its block.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

interface SemanticsPropertyReceiver {
    fun set(key: SemanticsPropertyKey, value: Any?)
}

/**
 * The mergeDescendants argument is dropped; Compose keeps it on the element.
 */
fun semantics(modifier: Modifier, mergeDescendants: Boolean, block: Function1<*, *>) = modifier.with("semantics", block)

// Stand-in for Compose's Modifier.pointerInput (with keys, or with two keys), kept with its keys and block (no pointer events here).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/**
 * The keys are dropped; Compose restarts the block when the keys change.
 */
fun pointerInput(modifier: Modifier, keys: Array<Any?>, block: Function2<*, *, *>) = modifier.with("pointerInput", block)

fun pointerInput(modifier: Modifier, key1: Any?, key2: Any?, block: Function2<*, *, *>) = modifier.with("pointerInput", block)

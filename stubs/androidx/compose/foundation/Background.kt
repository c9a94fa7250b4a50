// Stand-in for Compose foundation's background, of a colour (and a shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun background(modifier: Modifier, color: Long) = modifier.with("background", color)

/**
 * shape is ignored here; androidx draws the background within it.
 */
fun background(modifier: Modifier, color: Long, shape: Any?) = modifier.with("background", color)

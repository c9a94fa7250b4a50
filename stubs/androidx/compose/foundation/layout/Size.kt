// Stand-in for Compose foundation's size modifiers: fillMaxWidth, height, size, width, heightIn.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun fillMaxWidth(modifier: Modifier) = modifier.with("fillMaxWidth")
fun height(modifier: Modifier, height: Float) = modifier.with("height", height)
fun size(size: Float) = Modifier.with("size", size)
fun width(modifier: Modifier, width: Float) = modifier.with("width", width)
/**
 * Only max is recorded here; Compose's heightIn also applies min.
 */
fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.with("heightIn", max)

// Stand-in for Compose foundation's padding: all round, each way, or each way with defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun padding(modifier: Modifier, all: Float) = modifier.with("padding", all)

/**
 * vertical is dropped here; androidx pads both axes.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.with("padding", horizontal)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier.with("padding", horizontal)

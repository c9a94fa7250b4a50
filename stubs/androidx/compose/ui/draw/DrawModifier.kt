// Stand-in for Compose's Modifier.drawBehind, kept with its drawing.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun drawBehind(modifier: Modifier, onDraw: Function1<*, *>) = modifier.with("drawBehind", onDraw)

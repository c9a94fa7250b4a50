// Stand-in for Compose foundation's Canvas: a node whose drawing is recorded when the screen is printed.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) = composer.node("Canvas", modifier, "onDraw" to onDraw)

// Stand-in for Compose's painterResource: a painter of a drawable resource, named by its entry.
package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/**
 * Loads nothing and only names the entry; Compose loads the bitmap or the vector.
 */
fun painterResource(id: Int): Painter = Painter("drawable/" + currentComposer.consume(LocalContext).resources.getResourceEntryName(id))

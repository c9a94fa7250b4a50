// Stand-in for Compose foundation's Image: a node showing its painter's picture.
package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
    currentComposer.node("Image", modifier, "image" to painter.name, "description" to contentDescription)

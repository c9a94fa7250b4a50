// Stand-in for coil-compose's AsyncImage: an image node that loads its model through coil's image loader in an effect and shows "loading", "loaded WxH" or "failed".
package coil.compose

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * The contentDescription is ignored in this stub, unlike coil, which gives it to the image as its
 * accessibility description.
 */
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    val c = currentComposer
    val context = LocalContext.current
    c.startReplaceableGroup(model.hashCode())
    val state = remember { mutableStateOf("loading") }
    LaunchedEffect(model) {
        val result = context.imageLoader.execute(ImageRequest.Builder(context).data(model).build())
        state.value = if (result is SuccessResult) result.drawable.run { "loaded ${intrinsicWidth}x$intrinsicHeight" } else "failed"
    }
    c.node("AsyncImage", modifier, "image" to model, "scale" to contentScale, "state" to state.value)
    c.endReplaceableGroup()
}

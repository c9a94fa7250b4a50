// Stand-in for coil-compose's AsyncImage: an image node that loads its model through coil's image loader on the main dispatcher and shows "loading", "loaded WxH" or "failed".
package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    val c = currentComposer
    val context = LocalContext.current
    c.f(model.hashCode())
    val state = c.g() as? MutableState<String> ?: mutableStateOf("loading").also { c.y(it) }
    if (c.g() === Composer.Empty) c.y(CoroutineScope(Dispatchers.Main).launch {
        val result = context.imageLoader.execute(ImageRequest.Builder(context).data(model).build())
        state.value = if (result is SuccessResult) result.drawable.run { "loaded ${intrinsicWidth}x$intrinsicHeight" } else "failed"
    })
    c.node("AsyncImage", modifier, "image" to model, "scale" to contentScale, "state" to state.value)
    c.E()
}

/*
 * Shows song artwork in Compose and loads drawable resources as bitmaps off the main thread.
 * showImage passes the source to Coil's AsyncImage, which fills a Box and is clipped to a shape.
 * loadBitmap runs a Coil request for a resource on the IO dispatcher and is the fallback that
 * BitmapLoader uses. If that request fails too, loadBitmap decodes the error image directly.
 */
package app.songlist

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.core.graphics.drawable.toBitmap
import com.valdavio.howlmusic.R
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun showImage(
    modifier: Modifier = Modifier,
    data: () -> String,
    contentScale: ContentScale = ContentScale.Crop,
    shape: CornerBasedShape = MaterialTheme.shapes.medium
) {
    Box(modifier) {
        // The data lambda is called on each recomposition of this composable, and the image gets
        // no content description.
        AsyncImage(
            model = data(),
            contentDescription = null,
            modifier = Modifier.matchParentSize().clip(shape),
            contentScale = contentScale
        )
    }
}

// Loads a drawable resource as a software bitmap, falling back to the error image when loading fails
suspend fun loadBitmap(drawRes: Int, context: Context): Bitmap = withContext(Dispatchers.IO) {
    val loader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(drawRes)
        .scale(Scale.FILL)
        .allowHardware(false)
        .build()
    // The error branch decodes with BitmapFactory instead of Coil, so a failing error image does
    // not go back through this loader.
    when (val result = loader.execute(request)) {
        is SuccessResult -> result.drawable.toBitmap()
        is ErrorResult -> BitmapFactory.decodeResource(context.resources, R.drawable.error_image)
    }
}

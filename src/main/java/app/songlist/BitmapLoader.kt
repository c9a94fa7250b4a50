/*
 * Turns an image source string into a software Bitmap through Coil's shared image loader. When the
 * request fails, it substitutes the bundled error drawable through loadBitmap.
 */
package app.songlist

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.valdavio.howlmusic.R
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale

class BitmapLoader(
    private val context: Context,
    private val data: String
) {

    suspend fun load(): Bitmap {
        val loader = context.imageLoader
        // Hardware bitmaps are turned off, so the bitmap that toBitmap yields stays readable in
        // software.
        val request = ImageRequest.Builder(context)
            .data(data)
            .scale(Scale.FILL)
            .allowHardware(false)
            .build()
        // execute suspends until the request ends, and the result is either a success or an error.
        return when (val result = loader.execute(request)) {
            is SuccessResult -> result.drawable.toBitmap()
            is ErrorResult -> {
                loadBitmap(R.drawable.error_image, context)
            }
        }
    }
}

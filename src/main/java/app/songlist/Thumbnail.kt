package app.songlist

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** showImage in the form the Java composables call: bit 0 of defaults leaves the modifier out, bit 2 the content scale. */
fun Thumbnail(modifier: Modifier?, data: Function0<String>, contentScale: ContentScale?, shape: CornerBasedShape,
              composer: Composer, changed: Int, defaults: Int) =
    showImage(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, { data.invoke() },
        if (defaults and 4 != 0 || contentScale == null) ContentScale.Crop else contentScale, shape)

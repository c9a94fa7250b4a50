/*
 * A composable that takes its composer and flag masks as arguments, shows the item's title over
 * its artist through SongTexts, and registers itself to rerun with the same arguments.
 */
package player.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.MediaItemInfo

/** The content of the media state: the title and artist of the item playing. */
object MediaStateUtils {
    /** Bit 0 of defaults gives an empty item, bit 1 the empty modifier. */
    @JvmStatic
    fun content(item: State<MediaItemInfo>?, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        composer as Composer
        composer.startRestartGroup(-1353475069)
        // A null item is treated like bit 0, so the remembered empty item is shown.
        val shown = if (defaults and 1 != 0 || item == null) {
            composer.startReplaceableGroup(-492369756)
            @Suppress("UNCHECKED_CAST")
            val held = composer.rememberedValue() as? State<MediaItemInfo> ?: mutableStateOf(MediaItemInfo()).also { composer.updateRememberedValue(it) }
            composer.endReplaceableGroup()
            held
        } else item
        val info = shown.value
        app.songlist.SongTexts.TwoLineText(if (defaults and 2 != 0) null else modifier, info.title, info.artist, null, null,
            null, null, Alignment.Start, 0L, 0, 0, composer, 0, 0, 1913)
        // When a scope comes back, it reruns content with bit 0 of changed set.
        composer.endRestartGroup()?.updateScope({ c, _ -> content(item, modifier, c, changed or 1, defaults) })
    }
}

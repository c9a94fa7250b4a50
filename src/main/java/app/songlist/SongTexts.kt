/*
 * Lays a title over a subtitle in a column, both in one colour, with the caller's flag masks
 * standing in for Compose defaults.
 */
package app.songlist

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A title over a subtitle, each cut to its number of lines. */
object SongTexts {
    /** Bit 0 of defaults leaves the modifier out, bit 8 the colour; changed flags are taken but nothing is skipped. */
    @JvmStatic
    fun TwoLineText(modifier: Modifier?, title: String, subtitle: String, titleStyle: TextStyle?, subtitleStyle: TextStyle?,
                    titleModifier: Modifier?, subtitleModifier: Modifier?, horizontalAlignment: Alignment.Horizontal, color: Long,
                    titleMaxLines: Int, subtitleMaxLines: Int, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // Bit 8 (256) becomes a defaults mask of 4 for both texts; e.g. the callers' 1913 has bits
        // 0 and 8 set, so the column gets the empty Modifier and each text gets 4.
        val textDefaults = if (defaults and 256 != 0) 4 else 0
        // A null modifier falls back to the empty Modifier even when bit 0 is clear.
        Column(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
            Text(title, titleModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, true, titleMaxLines, null,
                titleStyle, composer, 0, 0, textDefaults)
            Text(subtitle, subtitleModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, true, subtitleMaxLines,
                null, subtitleStyle, composer, 0, 0, textDefaults)
        }
    }
}

/*
 * A composable that wraps the indicator in a Box; a null modifier also falls back to the plain
 * Modifier.
 */
package app.songlist

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A turning progress indicator in a box; bit 0 of defaults leaves the modifier out. */
fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    Box(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) { CircularProgressIndicator() }
}

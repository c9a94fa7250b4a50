// Stand-in for Compose material's rounded MusicNote icon, built once; an icon is known by its name.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private var _musicNote: ImageVector? = null

/**
 * Built with no path data, unlike Compose's icon.
 */
val Icons.Rounded.MusicNote: ImageVector
    get() = _musicNote ?: ImageVector.Builder("Rounded.MusicNote").build().also { _musicNote = it }

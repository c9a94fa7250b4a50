// Stand-in for Compose material's rounded PlayArrow icon, built once; an icon is known by its name.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private var _playArrow: ImageVector? = null

/**
 * Built with no path data, unlike Compose's icon.
 */
val Icons.Rounded.PlayArrow: ImageVector
    get() = _playArrow ?: ImageVector.Builder("Rounded.PlayArrow").build().also { _playArrow = it }

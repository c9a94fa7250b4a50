// Stand-in for Compose material's rounded ArrowUpward icon, built once; an icon is known by its name.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private var _arrowUpward: ImageVector? = null

/**
 * Built with no path data, unlike Compose's icon.
 */
val Icons.Rounded.ArrowUpward: ImageVector
    get() = _arrowUpward ?: ImageVector.Builder("Rounded.ArrowUpward").build().also { _arrowUpward = it }

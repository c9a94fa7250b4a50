// Stand-in for Compose material's rounded Check icon, built once; an icon is known by its name.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private var _check: ImageVector? = null

/**
 * Built with no path data, unlike Compose's icon.
 */
val Icons.Rounded.Check: ImageVector
    get() = _check ?: ImageVector.Builder("Rounded.Check").build().also { _check = it }

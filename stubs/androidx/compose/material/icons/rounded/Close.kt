// Stand-in for Compose material's rounded Close icon: where it is kept once built.
package androidx.compose.material.icons.rounded

import androidx.compose.ui.graphics.vector.ImageVector

@JvmField var _close: ImageVector? = null

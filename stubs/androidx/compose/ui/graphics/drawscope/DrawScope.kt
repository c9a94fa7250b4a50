// Stand-in for Compose's DrawScope: the size drawn in (packed as SizeKt.Size) and its center; nothing is painted here.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Size

/**
 * Offers no drawing calls, unlike Compose's DrawScope.
 */
interface DrawScope {
    val size: Long
    val center: Long get() = OffsetKt.Offset(Size.getWidth(size) / 2, Size.getHeight(size) / 2)
}

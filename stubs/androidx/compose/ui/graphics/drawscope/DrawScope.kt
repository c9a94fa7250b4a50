// Stand-in for Compose's DrawScope: the size drawn in (a, packed as SizeKt.Size); nothing is painted here.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.SizeKt

interface DrawScope {
    fun a(): Long
}

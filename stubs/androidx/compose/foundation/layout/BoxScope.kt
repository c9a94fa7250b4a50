// Stand-in for Compose foundation's scope instances (BoxScopeInstance, ColumnScopeInstance) and a Box child's alignment (BoxChildData, a modifier).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxScopeInstance : BoxScope

object ColumnScopeInstance : ColumnScope

class BoxChildData(@JvmField val alignment: Alignment, @JvmField val matchParentSize: Boolean) : Modifier

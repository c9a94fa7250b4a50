// Stand-in for Compose's DrawScope: the size drawn in (a, packed as l8.j_2.f); nothing is painted here.
package androidx.compose.ui.graphics.drawscope

interface DrawScope {
    fun a(): Long
}

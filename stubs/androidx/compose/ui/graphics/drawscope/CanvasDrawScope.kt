// Stand-in for Compose's CanvasDrawScope: a DrawScope of a width and height that records what is drawn.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.SizeKt

/**
 * Has a fixed size and no canvas here; Compose's CanvasDrawScope draws to a canvas.
 */
class CanvasDrawScope(private val width: Float, private val height: Float) : DrawScope {
    @JvmField val drawn = ArrayList<String>()
    override val size get() = SizeKt.Size(width, height)
}

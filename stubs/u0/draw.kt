// Stand-in for Compose's drawLine (e_2.c) and drawRect (e_2.f, e with a brush) on a DrawScope, recorded by a CanvasDrawScope.
package u0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt

object e_2 {
    private fun point(offset: Long) = "${Offset.getX(offset)},${Offset.getY(offset)}"
    private fun color(color: Long) = "#%08X".format((color ushr 32).toInt())

    @JvmStatic
    fun c(scope: CanvasDrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Any?, alpha: Float,
          colorFilter: Any?, blendMode: Int, defaults: Int, marker: Any?) {
        // Only endpoints and colour are recorded; width, cap, alpha and blending are ignored.
        scope.drawn += "line ${point(start)} ${point(end)} ${color(color)}"
    }

    @JvmStatic
    fun f(scope: CanvasDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int,
          defaults: Int, marker: Any?) {
        // Position and size are dropped.
        scope.drawn += "rect ${color(color)}"
    }

    /** drawRect with a brush. */
    @JvmStatic
    fun e(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long,
          alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, defaults: Int, marker: Any?) {
        (scope as? CanvasDrawScope)?.drawn?.add("rect $brush")
    }
}

// Stand-in for Compose's DrawScope (f_2: size a, center d0), recording what is drawn, and its drawLine (e_2.c) and drawRect (e_2.f, e with a brush).
package u0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt

class f_2(private val width: Float, private val height: Float) : androidx.compose.ui.graphics.drawscope.DrawScope {
    @JvmField val drawn = ArrayList<String>()

    override fun a() = OffsetKt.Offset(width, height)
    fun d0() = OffsetKt.Offset(width / 2, height / 2)
}

object e_2 {
    private fun point(offset: Long) = "${Offset.getX(offset)},${Offset.getY(offset)}"
    private fun color(color: Long) = "#%08X".format((color ushr 32).toInt())

    @JvmStatic
    fun c(scope: f_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: Any?, alpha: Float,
          colorFilter: Any?, blendMode: Int, defaults: Int, marker: Any?) {
        scope.drawn += "line ${point(start)} ${point(end)} ${color(color)}"
    }

    @JvmStatic
    fun f(scope: f_2, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int,
          defaults: Int, marker: Any?) {
        scope.drawn += "rect ${color(color)}"
    }

    /** drawRect with a brush. */
    @JvmStatic
    fun e(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long,
          alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int, defaults: Int, marker: Any?) {
        (scope as? f_2)?.drawn?.add("rect $brush")
    }
}

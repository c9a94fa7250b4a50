// Stand-in for Compose material's surface colour at an elevation (shrunk f2.b_2.v): with no elevation overlay the colour stays as it is.
package f2

import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic fun v(color: Long, elevation: Float, composer: Composer, changed: Int) = color
}

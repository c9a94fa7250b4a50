// Stand-in for shrunk Compose names: the cached close icon (a), Spacer (d), background (h), padding (G all round, H each way, I with defaults), drawBehind (s).
package a0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.with

object c_2 {
    @JvmField var a: ImageVector? = null

    @JvmStatic fun d(modifier: Modifier, composer: Composer, changed: Int) = composer.node("Spacer", modifier)

    @JvmStatic fun h(modifier: Modifier, color: Long) = modifier.with("background", color)

    @JvmStatic fun G(modifier: Modifier, all: Float) = modifier.with("padding", all)

    @JvmStatic fun H(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.with("padding", horizontal)

    @JvmStatic fun I(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier.with("padding", horizontal)

    @JvmStatic fun s(modifier: Modifier, onDraw: Function1<*, *>) = modifier.with("drawBehind", onDraw)

    @JvmStatic fun g(modifier: Modifier, color: Long, shape: Any?) = modifier.with("background", color)
    @JvmStatic fun Q(stiffness: Float, threshold: Any?, defaults: Int): Any = "spring $stiffness"
}

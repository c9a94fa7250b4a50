// Stand-in for Compose animation: animateColorAsState (t0_2.a), AnimatedContent (b_2.a, jumps to its target; b_2.c SizeTransform), its scopes (n_2, k_2: c the target), enter and exit transitions (j0_2, l0_2: b plus; y_2: d/e slide in/out, a/b fade in/out) and ContentTransform (u_2).
package l

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color


object t0_2 {
    /** The state of a colour animated to target: it jumps there. */
    @JvmStatic
    fun a(target: Long, spec: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): m.j_2<Color> = m.j_2(Color(target))
}

interface n_2

class k_2(private val target: Any?) : n_2 {
    fun c() = target
}

object b_2 {
    /** Shows content for targetState at once. */
    @JvmStatic
    fun a(targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Any?, content: Function4<in n_2, Any?, in Composer, in Int, *>,
          composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceableGroup(-1426421288)
        content.invoke(k_2(targetState), targetState, composer, 0)
        composer.endReplaceableGroup()
    }

    @JvmStatic fun c(defaults: Int): Any = "SizeTransform"
}

class j0_2(@JvmField val parts: List<String>) {
    fun b(other: j0_2) = j0_2(parts + other.parts)
}

class l0_2(@JvmField val parts: List<String>) {
    fun b(other: l0_2) = l0_2(parts + other.parts)
}

object y_2 {
    @JvmStatic fun d(offset: Function1<Any?, Any?>) = j0_2(listOf("slideIn(${offset.invoke(100)})"))
    @JvmStatic fun e(offset: Function1<Any?, Any?>) = l0_2(listOf("slideOut(${offset.invoke(100)})"))
    @JvmStatic fun a(spec: Any?, defaults: Int) = j0_2(listOf("fadeIn"))
    @JvmStatic fun b(spec: Any?, defaults: Int) = l0_2(listOf("fadeOut"))
}

class u_2(@JvmField val a: j0_2, @JvmField val b: l0_2) {
    @JvmField var d: Any? = null
}

// Stand-in for Compose foundation's scrolling: ScrollState (c2_2, its position) and horizontalScroll's composed factory (b2_2).
package n

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class c2_2(@JvmField var value: Int)

class b2_2(reverseScrolling: Boolean, private val state: c2_2, isScrollable: Boolean, flingBehavior: Any?, isVertical: Boolean) :
    Function3<Modifier, Any, Int, Modifier> {
    override fun invoke(receiver: Modifier, composer: Any, changed: Int): Modifier = receiver.with("scroll", state)
}

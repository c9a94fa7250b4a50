// Stand-in for Compose foundation's scrolling: ScrollState (ScrollState, its position) and horizontalScroll's composed factory (b2_2).
package n

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class ScrollState(@JvmField var value: Int)

class b2_2(reverseScrolling: Boolean, private val state: ScrollState, isScrollable: Boolean, flingBehavior: Any?, isVertical: Boolean) :
    Function3<Modifier, Any, Int, Modifier> {
    /**
     * Only the state is recorded; reversal, direction, fling and enabling are ignored.
     */
    override fun invoke(receiver: Modifier, composer: Any, changed: Int): Modifier = receiver.with("scroll", state)
}

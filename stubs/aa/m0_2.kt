// Stand-in for Compose animation's Modifier.animateContentSize (shrunk aa.m0_2.a): sizes jump, so it is kept only as an element.
package aa

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

object m0_2 {
    @JvmStatic fun a(modifier: Modifier, finishedListener: Any?, defaults: Int) = modifier.with("animateContentSize")
}

// Stand-in for Compose animation's Modifier.animateContentSize: sizes jump, so it is kept only as an element.
package androidx.compose.animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun animateContentSize(modifier: Modifier, finishedListener: Any?, defaults: Int) = modifier.with("animateContentSize")

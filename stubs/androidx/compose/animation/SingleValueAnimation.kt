// Stand-in for Compose animation's animateColorAsState: the state of a colour animated to its target jumps there.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationState
import androidx.compose.ui.graphics.Color

fun animateColorAsState(target: Long, spec: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): AnimationState<Color> =
    AnimationState(Color(target))

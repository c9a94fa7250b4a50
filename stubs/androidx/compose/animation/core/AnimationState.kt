// Stand-in for Compose animation's state, at its target.
package androidx.compose.animation.core

import androidx.compose.runtime.State

class AnimationState<T>(override val value: T) : State<T>

// Stand-in for Compose foundation's collectIsPressedAsState: whether the source is pressed now.
package androidx.compose.foundation.interaction

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.State

/**
 * Other sources stay false here; androidx collects any source.
 */
fun collectIsPressedAsState(source: InteractionSource, composer: androidx.compose.runtime.Composer, changed: Int): State<Boolean> =
    (source as? MutableInteractionSource)?.pressed as? State<Boolean> ?: AnimationState(false)

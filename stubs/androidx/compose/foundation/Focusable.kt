// Stand-in for Compose foundation's focusable.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/**
 * Ignores interactionSource; Compose's focusable reports focus interactions to it.
 */
fun focusable(modifier: Modifier, interactionSource: InteractionSource?, enabled: Boolean) = modifier.with("focusable", enabled)

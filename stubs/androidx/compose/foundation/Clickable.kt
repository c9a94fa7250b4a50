// Stand-in for Compose foundation's clickable (its click kept) and the press effect of an interaction source.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.with

fun clickable(modifier: Modifier, interactionSource: InteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onClick: Function0<*>) =
    if (enabled) modifier.with("clickable", onClick) else modifier.with("enabled", false)

/**
 * This is empty here; androidx cancels a pending press on disposal.
 */
fun PressedInteractionSourceDisposableEffect(interactionSource: InteractionSource?, pressState: MutableState<*>, composer: Composer, changed: Int) {}

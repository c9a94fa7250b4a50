// Stand-in for Compose foundation's Indication and Modifier.indication.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

interface Indication

/**
 * Ignores interactionSource; Compose draws the indication from the interactions it reads there.
 */
fun indication(modifier: Modifier, interactionSource: InteractionSource?, indication: Indication?) = modifier.with("indication", indication)

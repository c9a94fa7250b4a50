// Stand-in for Compose foundation's Spacer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = composer.node("Spacer", modifier)

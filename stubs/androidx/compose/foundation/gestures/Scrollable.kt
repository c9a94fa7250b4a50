// Stand-in for Compose foundation's ModifierLocalScrollableContainer: whether the node is in a scrollable container, false by default.
package androidx.compose.foundation.gestures

import androidx.compose.ui.modifier.ProvidableModifierLocal

val ModifierLocalScrollableContainer = ProvidableModifierLocal(false)

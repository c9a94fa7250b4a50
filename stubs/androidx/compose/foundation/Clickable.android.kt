// Stand-in for Compose foundation's check whether the root is in a scrollable container: it is not here.
package androidx.compose.foundation

import androidx.compose.runtime.Composer

fun isComposeRootInScrollableContainer(composer: Composer) = { false }

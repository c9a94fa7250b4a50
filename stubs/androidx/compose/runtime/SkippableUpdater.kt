// Stand-in for Compose's SkippableUpdater: sets values on the node a layout made.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

/**
 * Keeps the node as well and has no update method; Compose's SkippableUpdater wraps only the
 * composer.
 */
class SkippableUpdater<T>(@JvmField val composer: Composer, @JvmField val node: LayoutNode)

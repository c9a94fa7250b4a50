// Stand-in for Compose's SkippableUpdater: sets values on the node a layout made.
package androidx.compose.runtime

class SkippableUpdater<T>(@JvmField val composer: Composer, @JvmField val node: i1.k_2)

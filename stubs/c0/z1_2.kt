// Stand-in for Compose's SkippableUpdater (shrunk c0.z1_2): sets values on the node a layout made.
package c0

import androidx.compose.runtime.Composer

class z1_2<T>(@JvmField val composer: Composer, @JvmField val node: i1.k_2)

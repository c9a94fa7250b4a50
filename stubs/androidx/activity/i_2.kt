// Stand-in for a shrunk Compose name: the end of a layout (a): its content groups, its node and its own groups.
package androidx.activity

import androidx.compose.runtime.Composer

object i_2 {
    @JvmStatic
    fun a(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}

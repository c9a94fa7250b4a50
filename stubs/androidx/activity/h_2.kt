// Stand-in for a shrunk Compose name: the last setter of a layout's node (a), handing back the updater its modifier is set through.
package androidx.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

object h_2 {
    @JvmStatic
    fun a(composer: Composer, value: Any?, setter: Function2<LayoutNode, Any?, *>, same: Composer): SkippableUpdater<ComposeUiNode> {
        Updater.set(composer, value, setter)
        return SkippableUpdater(composer, composer.node)
    }
}

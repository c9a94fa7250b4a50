// Stand-in for Compose's Updater: set puts a value on the open node when it is new or changed.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

object Updater {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, setter: Function2<LayoutNode, T, *>) {
        if (composer.rememberedValue() != value) {
            // This stub calls the setter right away. Compose queues the setter through apply, and
            // it also sets the value whenever the node is being inserted.
            composer.updateRememberedValue(value)
            setter.invoke(composer.node, value)
        }
    }
}

// Stand-in for a shrunk Compose name: the last setter of a layout's node (a), handing back the updater its modifier is set through.
package androidx.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

object h_2 {
    @JvmStatic
    fun a(composer: Composer, value: Any?, setter: Function2<i1.k_2, Any?, *>, same: Composer): SkippableUpdater<i1.a_2> {
        Updater.set(composer, value, setter)
        return SkippableUpdater(composer, composer.node)
    }
}

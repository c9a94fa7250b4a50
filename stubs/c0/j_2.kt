// Stand-in for a shrunk Compose name: the start of a composed modifier's factory (c), a replaceable group of a key.
package c0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Intrinsics

object j_2 {
    @JvmStatic
    fun c(changed: Number, receiver: Modifier, name: String, composer: Composer, key: Int) {
        Intrinsics.checkNotNullParameter(receiver, name)
        composer.startReplaceableGroup(key)
    }
}

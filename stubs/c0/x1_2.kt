// Stand-in for Compose's recompose scope (shrunk c0.x1_2): a restart group's block (a), run again in place when state it read changes.
package c0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition


class x1_2 internal constructor(@JvmField val group: Composer.Group, private val composition: Composition) {
    @JvmField var block: Function2<in Composer, in Int, *>? = null
    @JvmField var invalid = false
    @JvmField var dead = false

    fun a(block: Function2<in Composer, in Int, *>) { this.block = block }

    fun invalidate() {
        if (dead) return
        invalid = true
        composition.schedule(this)
    }
}

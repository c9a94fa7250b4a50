// Stand-in for Compose's recompose scope: a restart group's block (updateScope), run again in place when state it read changes.
package androidx.compose.runtime

interface ScopeUpdateScope {
    fun updateScope(block: Function2<in Composer, in Int, *>)
}

class RecomposeScopeImpl internal constructor(@JvmField val group: Composer.Group, private val composition: Composition) : ScopeUpdateScope {
    @JvmField var block: Function2<in Composer, in Int, *>? = null
    @JvmField var invalid = false
    @JvmField var dead = false

    override fun updateScope(block: Function2<in Composer, in Int, *>) { this.block = block }

    fun invalidate() {
        if (dead) return
        invalid = true
        composition.schedule(this)
    }
}

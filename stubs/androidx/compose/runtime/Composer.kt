// Stand-in for Compose's Composer: the readable name of the one composer, c0.g_2; Kotlin composables reach it through currentComposer.
package androidx.compose.runtime

abstract class Composer {
    companion object {
        /** What a slot holds before anything is remembered in it. */
        val Empty: Any get() = c0.g_2.a_2.b
    }

    fun startReplaceableGroup(key: Int) = (this as c0.g_2).f(key)
    fun endReplaceableGroup() = (this as c0.g_2).E()
    fun changed(value: Any?) = (this as c0.g_2).J(value)
    fun rememberedValue() = (this as c0.g_2).g()
    fun updateRememberedValue(value: Any?) = (this as c0.g_2).y(value)
    val skipping: Boolean get() = (this as c0.g_2).A()
    fun skipToGroupEnd() = (this as c0.g_2).e()
}

/** The composer composing now (no compiler plugin hands it to Kotlin composables). */
val currentComposer: c0.g_2 get() = c0.g_2.current ?: error("not composing")

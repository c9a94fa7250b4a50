// Stand-in for Compose's Composer: the readable name of the one composer, c0.g_2; Kotlin composables reach it through currentComposer.
package androidx.compose.runtime

abstract class Composer {
    companion object {
        /** What a slot holds before anything is remembered in it. */
        val Empty: Any get() = c0.g_2.a_2.b
    }
}

/** The composer composing now (no compiler plugin hands it to Kotlin composables). */
val currentComposer: c0.g_2 get() = c0.g_2.current ?: error("not composing")

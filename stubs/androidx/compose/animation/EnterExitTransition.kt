// Stand-in for Compose animation's enter and exit transitions (plus joins two), kept as words: slide in and out by an offset, fade in and out.
package androidx.compose.animation

class EnterTransition(@JvmField val parts: List<String>) {
    fun plus(other: EnterTransition) = EnterTransition(parts + other.parts)
}

class ExitTransition(@JvmField val parts: List<String>) {
    fun plus(other: ExitTransition) = ExitTransition(parts + other.parts)
}

/**
 * offset gets a fixed 100 here, where androidx passes the content's full width.
 */
fun slideInHorizontally(offset: Function1<Any?, Any?>) = EnterTransition(listOf("slideIn(${offset.invoke(100)})"))
fun slideOutHorizontally(offset: Function1<Any?, Any?>) = ExitTransition(listOf("slideOut(${offset.invoke(100)})"))
fun fadeIn(spec: Any?, defaults: Int) = EnterTransition(listOf("fadeIn"))
fun fadeOut(spec: Any?, defaults: Int) = ExitTransition(listOf("fadeOut"))

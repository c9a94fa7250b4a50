// Stand-in for Compose's CompositionLocal (shrunk c0.n2_2): a value handed down the composition, with a default.
package c0

open class n2_2<T>(private val default: () -> T) {
    val defaultValue: T by lazy(default)

    /** The value in force where the current composable runs. */
    val current: T get() = androidx.compose.runtime.currentComposer.consume(this)
}

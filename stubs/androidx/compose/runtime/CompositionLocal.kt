// Stand-in for Compose's CompositionLocal: a value handed down the composition, with a default.
package androidx.compose.runtime

open class CompositionLocal<T>(private val default: () -> T) {
    val defaultValue: T by lazy(default)

    /** The value in force where the current composable runs. */
    val current: T get() = currentComposer.consume(this)
}

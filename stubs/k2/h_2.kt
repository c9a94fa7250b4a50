// Stand-in for shrunk Compose names: invalidApplier (I), composableLambda (z, remembered per key) and Updater.set (X, sets a value on the open node when new or changed).
package k2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object h_2 {
    @JvmStatic
    fun I(): Unit = error("Invalid applier")

    @JvmStatic
    fun z(composer: Composer, key: Int, block: Any): j0.b_2 {
        composer.startReplaceableGroup(key)
        val lambda = composer.rememberedValue() as? j0.b_2 ?: j0.b_2(key, true).also { composer.updateRememberedValue(it) }
        lambda.f(block)
        composer.endReplaceableGroup()
        return lambda
    }

    @JvmStatic
    fun <T> X(composer: Composer, value: T, setter: Function2<i1.k_2, T, *>) {
        if (composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            setter.invoke(composer.node, value)
        }
    }

    /** mutableStateOf. */
    @JvmStatic
    fun <T> N(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value) as MutableState<T>

    /** rememberUpdatedState: a remembered state set to value at each composition. */
    @JvmStatic
    fun <T> S(value: T, composer: Composer): State<T> {
        composer.startReplaceableGroup(-1058319986)
        @Suppress("UNCHECKED_CAST")
        val state = composer.rememberedValue() as? MutableState<T> ?: N(value).also { composer.updateRememberedValue(it) }
        composer.endReplaceableGroup()
        state.value = value
        return state
    }
}

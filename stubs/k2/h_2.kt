// Stand-in for shrunk Compose names: invalidApplier (I), composableLambda (z, remembered per key) and Updater.set (X, sets a value on the open node when new or changed).
package k2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl

object h_2 {
    @JvmStatic
    fun I(): Unit = error("Invalid applier")

    @JvmStatic
    fun z(composer: Composer, key: Int, block: Any): ComposableLambdaImpl {
        composer.startReplaceableGroup(key)
        val lambda = composer.rememberedValue() as? ComposableLambdaImpl ?: ComposableLambdaImpl(key, true).also { composer.updateRememberedValue(it) }
        lambda.update(block)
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

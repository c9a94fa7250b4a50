// Stand-in for Compose's modifier locals: a consumer element (onModifierLocalsUpdated reads them; the element members all, then, foldIn and foldOut), their scope (getCurrent reads one) and a local with its default.
package androidx.compose.ui.modifier

import androidx.compose.ui.Modifier

/**
 * Extends Modifier rather than Modifier.Element and leaves all, then and the folds abstract;
 * Compose gives them defaults.
 */
interface ModifierLocalConsumer : Modifier {
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
    fun all(): Boolean
    abstract override fun then(other: Modifier): Modifier
    fun foldIn(initial: Any?, operation: Function2<*, *, *>): Any?
    fun foldOut(initial: Any?, operation: Function2<*, *, *>): Any?
}

interface ModifierLocalReadScope {
    fun <T> getCurrent(key: ProvidableModifierLocal<T>): T
}

class ProvidableModifierLocal<T>(@JvmField val default: T)

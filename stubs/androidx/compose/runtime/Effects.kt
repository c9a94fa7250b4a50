// Stand-in for Compose's remember (a value kept in its slot), LaunchedEffect (a job on the main dispatcher, started again when its key changes and cancelled when the composition forgets it),
// StateFlow.collectAsState, State's property delegate and a composition's coroutine scope (on the main dispatcher).
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T = currentComposer.run {
    rememberedValue().let { if (it === Composer.Empty) calculation().also { value -> updateRememberedValue(value) } else it as T }
}

/**
 * Launches during composition here; Compose's LaunchedEffect starts its job only once the
 * composition is applied.
 */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = currentComposer.run {
    if (changed(key1) or (rememberedValue() === Composer.Empty)) updateRememberedValue(CoroutineScope(Dispatchers.Main).launch(block = block))
}

fun <T> StateFlow<T>.collectAsState(): State<T> {
    val state = remember { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

/**
 * Ignores the composer and makes a fresh scope.
 */
fun createCompositionCoroutineScope(composer: Composer): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

// Stand-in for Compose's remember, LaunchedEffect (a job on the main dispatcher, started again when its key changes and
// cancelled when it leaves the composition), StateFlow.collectAsState and State's property delegate.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val c = currentComposer
    val held = c.g()
    return if (held === Composer.Empty) calculation().also { c.y(it) } else held as T
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.f(1529)
    val changed = c.J(key1)
    if (c.g() === Composer.Empty || changed) c.y(CoroutineScope(Dispatchers.Main).launch(block = block))
    c.E()
}

fun <T> StateFlow<T>.collectAsState(): State<T> {
    val state = remember { mutableStateOf(value) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

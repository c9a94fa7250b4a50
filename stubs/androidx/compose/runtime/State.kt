// Stand-in for Compose's snapshot state: a read during composition ties the reading scope to the state; a write of a new value makes those scopes run again.
@file:JvmName("SnapshotStateKt")
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class SnapshotState<T>(private var held: T) : androidx.compose.runtime.MutableState<T> {
    private val readers = HashSet<RecomposeScopeImpl>()

    override var value: T
        get() {
            Composer.current?.currentScope?.let { readers += it }
            return held
        }
        set(v) {
            if (v == held) return
            held = v
            // Readers are invalidated the moment the value is set; in Compose a write goes through
            // the snapshot system and scopes are invalidated when the snapshot is applied.
            readers.toList().also { readers.clear() }.forEach { it.invalidate() }
        }
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value)

/** A remembered state set to value at each composition. */
fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> {
    composer.startReplaceableGroup(-1058319986)
    @Suppress("UNCHECKED_CAST")
    val state = composer.rememberedValue() as? MutableState<T> ?: mutableStateOf(value).also { composer.updateRememberedValue(it) }
    composer.endReplaceableGroup()
    state.value = value
    return state
}

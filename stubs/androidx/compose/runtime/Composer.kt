// Stand-in for Compose's Composer: a tree of groups whose slots hold child groups and remembered values, restart scopes, changed, locals and nodes;
// Kotlin composables reach it through currentComposer.
package androidx.compose.runtime

import androidx.compose.ui.Modifier
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class Composer internal constructor(@JvmField val composition: Composition) {
    /** A group: its key, its slots (child groups and remembered values in order), node, restart scope and the locals at its start. */
    class Group(@JvmField val key: Int, @JvmField val parent: Group?) {
        @JvmField val slots = ArrayList<Any?>()
        @JvmField var node: LayoutNode? = null
        @JvmField var scope: RecomposeScopeImpl? = null
        @JvmField var locals: Map<CompositionLocal<*>, Any?> = emptyMap()
    }

    private class Frame(val group: Group, var index: Int, val inserting: Boolean)

    @JvmField val root = Group(0, null)
    private val frames = ArrayList<Frame>()
    private val scopes = ArrayList<RecomposeScopeImpl>()
    private var pendingInsert = false
    private var locals: Map<CompositionLocal<*>, Any?> = emptyMap()
    private val top get() = frames.last()

    /** The restart scope composing now: state read here makes it run again. */
    val currentScope: RecomposeScopeImpl? get() = scopes.lastOrNull()

    private fun start(key: Int): Group {
        val f = top
        val s = f.group.slots
        var g: Group? = null
        if (!f.inserting) {
            var i = f.index
            while (i < s.size && (s[i] as? Group)?.key != key) i++
            if (i < s.size) {
                drop(s, f.index, i)
                g = s[f.index] as Group
            }
        }
        val inserting = f.inserting || g == null
        if (g == null) g = Group(key, f.group).also { s.add(f.index, it) }
        f.index++
        g.locals = locals
        frames.add(Frame(g, 0, inserting))
        pendingInsert = false
        return g
    }

    private fun end() {
        val f = frames.removeAt(frames.size - 1)
        drop(f.group.slots, f.index, f.group.slots.size)
        pendingInsert = false
    }

    private fun drop(s: MutableList<Any?>, from: Int, to: Int) {
        val gone = s.subList(from, to)
        gone.forEach(::forget)
        gone.clear()
    }

    /**
     * Only Jobs and scope cancellers are stopped; RememberObserver values get no onForgotten call
     * here, unlike Compose.
     */
    private fun forget(x: Any?) {
        when (x) {
            is Group -> { x.scope?.dead = true; x.slots.forEach(::forget) }
            is Job -> x.cancel()
            is CompositionScopedCoroutineScopeCanceller -> x.coroutineScope.cancel()
        }
    }

    fun startReplaceableGroup(key: Int) { start(key) }
    fun endReplaceableGroup() = end()
    fun startDefaults() { start(-127) }
    fun endDefaults() = end()
    /** Defaults are never invalidated here: a restart keeps the values it captured. */
    val defaultsInvalid: Boolean get() = false

    fun startRestartGroup(key: Int): Composer {
        val g = start(key)
        scopes.add(g.scope ?: RecomposeScopeImpl(g, composition).also { g.scope = it })
        return this
    }

    /**
     * Always returns the scope here; Compose gives null when the scope read no state or was
     * skipped.
     */
    fun endRestartGroup(): ScopeUpdateScope? {
        val scope = scopes.removeAt(scopes.size - 1)
        scope.invalid = false
        end()
        return scope
    }

    /** Skipping: the group is not new and its scope was not invalidated. */
    val skipping: Boolean get() = !top.inserting && scopes.lastOrNull()?.invalid != true

    /** Skips to the group's end, keeping its slots. */
    fun skipToGroupEnd() { top.index = top.group.slots.size }

    val inserting: Boolean get() = top.inserting

    fun rememberedValue(): Any? {
        val f = top
        val s = f.group.slots
        if (f.inserting || f.index >= s.size || s[f.index] is Group) {
            pendingInsert = true
            return Empty
        }
        return s[f.index++]
    }

    fun updateRememberedValue(value: Any?) {
        val f = top
        if (pendingInsert) {
            f.group.slots.add(f.index++, value)
            pendingInsert = false
        } else {
            forget(f.group.slots[f.index - 1])
            f.group.slots[f.index - 1] = value
        }
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== Empty && old == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changed(value: Boolean) = changed(value as Any?)
    fun changed(value: Float) = changed(value as Any?)
    fun changed(value: Long) = changed(value as Any?)

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(local: CompositionLocal<T>): T = if (locals.containsKey(local)) locals[local] as T else local.defaultValue

    /** Content with locals provided. */
    fun provide(values: Map<CompositionLocal<*>, Any?>, content: () -> Unit) {
        startReplaceableGroup(201)
        val saved = locals
        locals = locals + values
        content()
        locals = saved
        endReplaceableGroup()
    }

    /** The applier. */
    val applier: Any get() = composition

    fun startReusableNode() { start(125) }
    fun createNode(factory: Function0<*>) { top.group.node = factory.invoke() as LayoutNode }
    fun useNode() {}
    fun disableReusing() {}
    fun endNode() = end()

    /** The node of the node group open now. */
    val node: LayoutNode get() = top.group.node!!

    /** Emits a node of a kind with what a person sees of it, its modifier and its content. */
    fun node(kind: String, modifier: Modifier?, vararg props: Pair<String, Any?>, content: (() -> Unit)? = null) {
        startReplaceableGroup(kind.hashCode())
        startReusableNode()
        if (inserting) createNode({ LayoutNode() })
        val node = node
        node.kind = kind
        node.props.clear()
        props.forEach { (k, v) -> if (v != null) node.props[k] = v }
        node.modifier = materialize(modifier ?: Modifier)
        content?.invoke()
        endNode()
        endReplaceableGroup()
    }

    /** Folds a modifier in order, running each composed one's factory here. */
    @Suppress("UNCHECKED_CAST")
    fun materialize(modifier: Modifier): Modifier {
        val all = modifier.elements()
        if (all.none { it.kind == "composed" }) return modifier
        startReplaceableGroup(0x48ae8da7)
        var result: Modifier = Modifier
        for (e in all) result = result.then(
            if (e.kind != "composed") e
            else materialize((e.value as Function3<Modifier, Any, Int, Modifier>).invoke(Modifier, this, 0)))
        endReplaceableGroup()
        return result
    }

    internal fun compose(content: (Composer) -> Unit) = run {
        frames.add(Frame(root, 0, root.slots.isEmpty()))
        content(this)
        end()
    }

    /** Runs a restart scope's block again in its place, with the locals of its group. */
    internal fun recompose(scope: RecomposeScopeImpl) = run {
        val g = scope.group
        val parent = g.parent!!
        frames.add(Frame(parent, parent.slots.indexOfFirst { it === g }, false))
        locals = g.locals
        scope.block?.invoke(this, 1)
        frames.clear()
    }

    private fun run(block: () -> Unit) {
        val saved = current
        current = this
        try { block() } finally { current = saved; frames.clear(); scopes.clear(); locals = emptyMap() }
    }

    companion object {
        /** What a slot holds before anything is remembered in it: a slot not written yet. */
        val Empty: Any = Any()

        /** The composer composing now, for Kotlin composables and state reads. */
        @JvmStatic var current: Composer? = null
    }
}

/** The composer composing now (no compiler plugin hands it to Kotlin composables). */
val currentComposer: Composer get() = Composer.current ?: error("not composing")

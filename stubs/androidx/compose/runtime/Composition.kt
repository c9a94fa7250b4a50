// Stand-in host of a composition (no renderer): compose(context) { composer -> ... } composes content into a root and gives a
// Composition; print() is the screen as indented text, one node a line (kind, then what a person sees: "text", icon, image,
// selected, enabled, value, colours); click(text) clicks the node showing text (or that icon, else the first node of that kind),
// or its nearest clickable ancestor;
// setValue(value, index) moves the index-th slider. State written outside composition runs the scopes that read it again
// on the main looper; print() and click() first run any that are pending.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext

/**
 * Has no dispose, unlike Compose's Composition, so tearing it down forgets nothing remembered.
 */
class Composition(context: Context?, content: (Composer) -> Unit) : Applier {
    @JvmField val composer = Composer(this)
    private val invalid = LinkedHashSet<RecomposeScopeImpl>()
    private val handler = Handler(Looper.getMainLooper())

    init {
        composer.compose { c -> c.provide(if (context == null) emptyMap() else mapOf(LocalContext to context)) { root(c, content) } }
    }

    private fun root(c: Composer, content: (Composer) -> Unit) {
        c.startRestartGroup(100)
        content(c)
        c.endRestartGroup()?.updateScope({ next, _ -> root(next, content) })
    }

    internal fun schedule(scope: RecomposeScopeImpl) {
        if (invalid.isEmpty()) handler.post { recompose() }
        invalid += scope
    }

    /** Runs the invalidated scopes again, outermost first. */
    fun recompose() {
        while (invalid.isNotEmpty()) {
            val scope = invalid.minBy { depth(it.group) }
            invalid -= scope
            if (scope.invalid && !scope.dead) composer.recompose(scope)
        }
    }

    private fun depth(g: Composer.Group?): Int = if (g == null) 0 else 1 + depth(g.parent)

    /** The nodes in order, each with its depth, their parents set. */
    fun nodes(): List<Pair<Int, LayoutNode>> {
        recompose()
        val out = ArrayList<Pair<Int, LayoutNode>>()
        fun walk(g: Composer.Group, depth: Int, parent: LayoutNode?) {
            for (s in g.slots) if (s is Composer.Group) {
                val node = s.node
                if (node == null) walk(s, depth, parent) else {
                    node.parent = parent
                    out += depth to node
                    walk(s, depth + 1, node)
                }
            }
        }
        walk(composer.root, 0, null)
        return out
    }

    fun print(): String = nodes().joinToString("\n") { (depth, node) -> "  ".repeat(depth) + node }

    /** The first node showing text, or the icon of that name, else the first node of that kind. */
    fun find(text: String): LayoutNode = nodes().map { it.second }.firstOrNull { it.props["text"] == text || it.props["icon"] == text } ?: nodes().map { it.second }.firstOrNull { it.kind == text }
        ?: throw AssertionError("no \"$text\" in\n" + print())

    @Suppress("UNCHECKED_CAST")
    fun click(text: String) {
        var node: LayoutNode? = find(text)
        while (node != null && node.get("onClick") == null && node.get("clickable") == null) node = node.parent
        ((node?.get("onClick") ?: node?.get("clickable")) as? Function0<Any?> ?: throw AssertionError("\"$text\" is not clickable")).invoke()
        recompose()
    }

    @Suppress("UNCHECKED_CAST")
    fun setValue(value: Float, index: Int = 0) {
        val slider = nodes().map { it.second }.filter { it.props["onValueChange"] != null }[index]
        (slider.props["onValueChange"] as Function1<Float, Any?>).invoke(value)
        (slider.props["onValueChangeFinished"] as? Function0<Any?>)?.invoke()
        recompose()
    }
}

/** Composes content into a new root. */
fun compose(context: Context?, content: (Composer) -> Unit) = Composition(context, content)

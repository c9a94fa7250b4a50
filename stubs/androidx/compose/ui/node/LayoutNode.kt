// Stand-in for Compose's LayoutNode: its kind, what a person sees of it (text, icon, image, selected, enabled, value, colour), its modifier and its callbacks.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.elements
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

class LayoutNode : ComposeUiNode {
    @JvmField var kind = "Layout"
    @JvmField val props = LinkedHashMap<String, Any?>()
    @JvmField var modifier: Modifier = Modifier
    @JvmField var parent: LayoutNode? = null

    /** A property, or an element of the modifier, by name. */
    fun get(name: String): Any? = props[name] ?: modifier.elements().lastOrNull { it.kind == name }?.value

    /** One line: kind, then what is seen; callbacks and sizes are left out. */
    override fun toString() = buildString {
        append(kind)
        val seen = props + modifier.elements().filter { it.kind in SEEN }.associate { it.kind to it.value }
        for ((k, v) in seen) when {
            k == "onDraw" -> {}
            k == "text" -> append(" \"").append(v).append('"')
            v is Function<*> -> append(" [").append(k).append(']')
            v is Boolean -> if (v) append(' ').append(k) else append(" not ").append(k)
            k.endsWith("color") || k == "background" -> append(' ').append(k).append("=#%08X".format(((v as Long) ushr 32).toInt()))
            else -> append(' ').append(k).append('=').append(v)
        }
        // Runs onDraw and every drawBehind in a 100 by 100 scope unless size, width or height say
        // otherwise; for example, width 20 alone gives 20 by 100. Compose's LayoutNode.toString
        // draws nothing.
        val draws = listOfNotNull(props["onDraw"]) + modifier.elements().filter { it.kind == "drawBehind" }.map { it.value }
        if (draws.isNotEmpty()) {
            val size = (get("size") ?: 100f) as Float
            val scope = CanvasDrawScope((get("width") ?: size) as Float, (get("height") ?: size) as Float)
            @Suppress("UNCHECKED_CAST")
            draws.forEach { (it as Function1<Any, Any?>).invoke(scope) }
            append(" draws ").append(scope.drawn)
        }
    }

    private companion object {
        val SEEN = setOf("background", "clickable", "selected", "rotation", "enabled")
    }
}

// Stand-in for Compose's TextStyle, known by its name.
package androidx.compose.ui.text

class TextStyle(@JvmField val name: String) {
    override fun toString() = name
}

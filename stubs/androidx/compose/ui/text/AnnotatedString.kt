// Stand-in for Compose's AnnotatedString: its text (no spans are kept).
package androidx.compose.ui.text

data class AnnotatedString(val text: String) {
    override fun toString() = text
}

// Stand-in for Compose's TextAlign: the side text lines up on, by name.
package androidx.compose.ui.text.style

class TextAlign private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        /**
         * Only Center exists here; Compose also has Left, Right, Justify, Start and End.
         */
        val Center = TextAlign("Center")
    }
}

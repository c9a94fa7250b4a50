// Stand-in for Compose's Alignment, for Kotlin composables: horizontal alignments by name.
package androidx.compose.ui

interface Alignment {
    class Horizontal(private val name: String) : n0.b_2.a_2 {
        override fun toString() = name
    }

    companion object {
        val CenterHorizontally = Horizontal("CenterHorizontally")
    }
}

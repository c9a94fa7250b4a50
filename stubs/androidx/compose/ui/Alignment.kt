// Stand-in for Compose's Alignment, with its horizontal and vertical kinds; the alignments by name.
package androidx.compose.ui

interface Alignment {
    interface Horizontal

    interface Vertical

    /**
     * Every name here is at once an Alignment, a Horizontal and a Vertical, and none computes a
     * position as Compose's alignments do.
     */
    private class Named(private val name: String) : Alignment, Horizontal, Vertical {
        override fun toString() = name
    }

    companion object {
        @JvmField val TopStart: Alignment = Named("TopStart")
        @JvmField val CenterStart: Alignment = Named("CenterStart")
        @JvmField val Center: Alignment = Named("Center")
        @JvmField val CenterVertically: Vertical = Named("CenterVertically")
        @JvmField val Start: Horizontal = Named("Start")
        @JvmField val CenterHorizontally: Horizontal = Named("CenterHorizontally")
    }
}

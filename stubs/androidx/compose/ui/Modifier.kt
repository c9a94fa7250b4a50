// Stand-in for Compose's Modifier: a chain of elements kept in order, each saying what it does (kind) with its value; composed ones are run by the composer.
package androidx.compose.ui

interface Modifier {
    /** One element: what it does and its value (a colour, a click, a size...). */
    class Element(@JvmField val kind: String, @JvmField val value: Any?) : Modifier

    /**
     * A modifier that is neither an Element nor a chain counts as empty and is dropped here;
     * Compose keeps any non-empty modifier.
     */
    infix fun then(other: Modifier): Modifier = when {
        elements().isEmpty() -> other
        other.elements().isEmpty() -> this
        else -> Chain(this, other)
    }

    /** The empty modifier. */
    companion object : Modifier
}

private class Chain(val outer: Modifier, val inner: Modifier) : Modifier

fun Modifier.elements(): List<Modifier.Element> = when (this) {
    is Modifier.Element -> listOf(this)
    is Chain -> outer.elements() + inner.elements()
    else -> emptyList()
}

/** This modifier followed by one element. */
fun Modifier.with(kind: String, value: Any? = null): Modifier = then(Modifier.Element(kind, value))

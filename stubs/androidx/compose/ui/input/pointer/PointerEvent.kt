// Stand-in for Compose's pointer events: an event's changes (a), each with its scroll delta (i, a packed Offset).
package androidx.compose.ui.input.pointer

class PointerEvent(@JvmField val a: List<PointerInputChange>)

class PointerInputChange(@JvmField val i: Long)

// Stand-in for Compose's pointer events: an event's changes, each with its scroll delta (a packed Offset).
package androidx.compose.ui.input.pointer

class PointerEvent(@JvmField val changes: List<PointerInputChange>)

class PointerInputChange(@JvmField val scrollDelta: Long)

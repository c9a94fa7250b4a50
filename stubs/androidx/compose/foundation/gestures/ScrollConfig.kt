// Stand-in for Compose foundation's ScrollConfig: a turns a mouse-wheel event into a scroll offset.
package androidx.compose.foundation.gestures

interface ScrollConfig {
    fun a(density: androidx.compose.ui.unit.Density, event: androidx.compose.ui.input.pointer.PointerEvent): Long
}

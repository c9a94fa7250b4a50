// Stand-in for Compose foundation's ScrollConfig: calculateMouseWheelScroll turns a mouse-wheel event into a scroll offset.
package androidx.compose.foundation.gestures

interface ScrollConfig {
    fun calculateMouseWheelScroll(density: androidx.compose.ui.unit.Density, event: androidx.compose.ui.input.pointer.PointerEvent): Long
}

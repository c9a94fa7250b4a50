// Stand-in for Compose foundation's InteractionSource and MutableInteractionSource.
package androidx.compose.foundation.interaction

interface InteractionSource

class MutableInteractionSource : InteractionSource {
    /** Whether a press lasts now. */
    @JvmField val pressed = androidx.compose.runtime.mutableStateOf(false)
}

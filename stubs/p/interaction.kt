// Stand-in for Compose foundation's InteractionSource (l_2) and MutableInteractionSource (m_2).
package p

interface l_2

class m_2 : l_2 {
    /** Whether a press lasts now. */
    @JvmField val pressed = androidx.compose.runtime.mutableStateOf(false)
}

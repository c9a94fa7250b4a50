// Stand-in for Compose foundation's collectIsPressedAsState (shrunk p.q_2.a): whether the source is pressed now.
package p

import androidx.compose.runtime.State

object q_2 {
    @JvmStatic
    fun a(source: l_2, composer: androidx.compose.runtime.Composer, changed: Int): State<Boolean> = (source as? m_2)?.pressed as? State<Boolean> ?: m.j_2(false)
}

// Stand-in for Compose foundation's collectIsPressedAsState (shrunk p.q_2.a): whether the source is pressed now.
package p

object q_2 {
    @JvmStatic
    fun a(source: l_2, composer: androidx.compose.runtime.Composer, changed: Int): c0.m2_2<Boolean> = (source as? m_2)?.pressed as? c0.m2_2<Boolean> ?: m.j_2(false)
}

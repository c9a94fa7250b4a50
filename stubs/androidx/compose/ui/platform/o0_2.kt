// Stand-in for Compose's platform locals: LocalDensity (e_4), LocalLayoutDirection (k_3), LocalViewConfiguration (o_3).
package androidx.compose.ui.platform

import androidx.compose.runtime.CompositionLocal

object o0_2 {
    @JvmField val e_4 = CompositionLocal { z1.c_2(1f) }
    @JvmField val k_3 = CompositionLocal { z1.j_2.Ltr }
    @JvmField val o_3 = CompositionLocal { z1_2() }
}

// Stand-in for Compose material's Typography (subtitle1, body1, h6, subtitle2, h1) and LocalTypography.
package androidx.compose.material

import androidx.compose.runtime.CompositionLocal

class Typography(val subtitle1: n1.t_2, val body1: n1.t_2) {
    val h6 = n1.t_2("h6")
    val subtitle2 = n1.t_2("subtitle2")
    val h1 = n1.t_2("h1")
}

val LocalTypography = CompositionLocal { Typography(n1.t_2("subtitle1"), n1.t_2("body1")) }

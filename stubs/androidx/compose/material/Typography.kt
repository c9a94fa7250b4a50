// Stand-in for Compose material's Typography (subtitle1, body1, h6, subtitle2, h1) and LocalTypography.
package androidx.compose.material

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle

class Typography(val subtitle1: TextStyle, val body1: TextStyle) {
    val h6 = TextStyle("h6")
    val subtitle2 = TextStyle("subtitle2")
    val h1 = TextStyle("h1")
}

val LocalTypography = CompositionLocal { Typography(TextStyle("subtitle1"), TextStyle("body1")) }

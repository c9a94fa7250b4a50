// Stand-in for Compose foundation's Box policy; it names its layout.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

fun rememberBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer) = MeasurePolicy("Box")

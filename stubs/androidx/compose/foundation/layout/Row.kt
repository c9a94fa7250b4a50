// Stand-in for Compose foundation's Row policy; it names its layout.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer) = MeasurePolicy("Row")

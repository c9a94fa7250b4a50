// Stand-in for Compose foundation's Column policy; it names its layout.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer) = MeasurePolicy("Column")

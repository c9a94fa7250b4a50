// Stand-in for Compose foundation's layout policies: Row (m0_2.a), Column (q_2.a), Box (i_2.d); each names its layout.
package q

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy

object m0_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer) = MeasurePolicy("Row")
}

object q_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer) = MeasurePolicy("Column")
}

object i_2 {
    @JvmStatic fun d(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer) = MeasurePolicy("Box")
}

/** RowScope. */
interface o0_2 { companion object : o0_2 }

/** ColumnScope. */
interface s_2 { companion object : s_2 }

/** PaddingValues. */
class h0_2(@JvmField val padding: Float)

// Stand-in for Compose material's ModalBottomSheetLayout and its state (shown or not): the sheet and the content under it.
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A plain flag, with no animation or half-expanded value, unlike Compose's ModalBottomSheetState.
 */
class ModalBottomSheetState(@JvmField var visible: Boolean)

fun ModalBottomSheetLayout(sheetContent: Function3<in ColumnScope, in Composer, in Int, *>, modifier: Modifier?, state: ModalBottomSheetState, sheetShape: Shape?, elevation: Float,
                           background: Long, contentColor: Long, scrimColor: Long, content: Function2<in Composer, in Int, *>, composer: Composer,
                           changed: Int, defaults: Int) =
    composer.node("ModalBottomSheetLayout", modifier, "scrim color" to scrimColor) {
        composer.node("Sheet", null, "visible" to state.visible, "background" to background) { sheetContent.invoke(ColumnScope, composer, 0) }
        content.invoke(composer, 0)
    }

// Stand-in for Compose material's Button, ButtonColors, ButtonElevation and ButtonDefaults (buttonColors, elevation, ContentPadding).
package androidx.compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Holds no disabled colours, unlike Compose's ButtonColors.
 */
class ButtonColors(@JvmField val background: Long, @JvmField val content: Long)

class ButtonElevation(@JvmField val elevation: Float)

object ButtonDefaults {
    @JvmField val ContentPadding = PaddingValues(8f)

    fun buttonColors(background: Long, content: Long, composer: Composer, changed: Int, defaults: Int) = ButtonColors(background, content)

    /**
     * Only the resting elevation is kept; pressed, disabled and hovered are ignored here, while
     * Compose uses them per interaction.
     */
    fun elevation(elevation: Float, pressed: Float, disabled: Float, hovered: Float, composer: Composer, changed: Int) = ButtonElevation(elevation)
}

/** Bit 2 of defaults makes it enabled. */
fun Button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: InteractionSource?, elevation: ButtonElevation?, shape: Shape?,
           border: Any?, colors: ButtonColors, contentPadding: PaddingValues?, content: Function3<in RowScope, in Composer, in Int, *>, composer: Composer,
           changed: Int, defaults: Int) {
    val on = defaults and 4 != 0 || enabled
    composer.node("Button", modifier, "background" to colors.background, "enabled" to on, "onClick" to onClick.takeIf { on }) {
        content.invoke(RowScope, composer, 0)
    }
}

// Stand-in for Compose material's Surface, clickable or plain: a node of its colour, enabled, clickable, with its content.
package androidx.compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Surface(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long, border: Any?,
            elevation: Float, interactionSource: InteractionSource?, content: Function2<in Composer, in Int, *>, composer: Composer, changed: Int, defaults: Int) =
    composer.node("Surface", modifier, "background" to color, "enabled" to (enabled || defaults and 4 != 0), "onClick" to onClick.takeIf { enabled || defaults and 4 != 0 }) {
        // Neither Surface here provides contentColor as LocalContentColor to its content, unlike
        // Compose.
        content.invoke(composer, 0)
    }

/** The plain Surface. */
fun Surface(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, border: Any?, elevation: Float,
            content: Function2<in Composer, in Int, *>, composer: Composer, changed: Int, defaults: Int) =
    composer.node("Surface", modifier, "background" to color) { content.invoke(composer, 0) }

// Stand-in for Compose material's IconButton: a node that is clicked, holding its icon.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun IconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Function2<in Composer, in Int, *>,
               composer: Composer, changed: Int, defaults: Int) {
    val on = enabled || defaults and 4 != 0
    composer.node("IconButton", modifier, "enabled" to on, "onClick" to onClick.takeIf { on }) { content.invoke(composer, 0) }
}

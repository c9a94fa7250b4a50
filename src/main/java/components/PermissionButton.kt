/*
 * Wraps a Material Button that pairs the given colour with black in its colours, with content that
 * draws the icon and then the label through the composer it is handed.
 */
package components

import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.ColorKt

/** The storage permission button: the state's icon and label on the state's colour. */
@Composable
fun PermissionButton(label: String, icon: Function2<Composer, Int, Unit>, color: Long, onClick: () -> Unit) {
    // Read once here and handed to Button as its composer.
    val composer = currentComposer
    Button({ onClick() }, null, true, null, null, null, null, ButtonColors(color, ColorKt.Color(0xFF000000L)), null,
        { _, c, _ ->
            icon.invoke(c, 0)
            Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, 1, null, null, c, 0, 0, 4)
        }, composer, 0, 0)
}

// Stand-in for Compose material's MaterialTheme (its shapes and typography from LocalShapes and LocalTypography),
// CircularProgressIndicator, Surface and Text of an AnnotatedString, for Kotlin composables.
package androidx.compose.material

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object MaterialTheme {
    val shapes: Shapes get() = currentComposer.consume(LocalShapes)
    val typography: Typography get() = currentComposer.consume(LocalTypography)
}

fun CircularProgressIndicator() = currentComposer.node("CircularProgressIndicator", null)

fun Surface(modifier: Modifier = Modifier, content: () -> Unit) = currentComposer.node("Surface", modifier, content = content)

/**
 * Only the plain text is kept; the AnnotatedString's span styles are dropped, unlike Compose.
 */
fun Text(text: AnnotatedString, textAlign: TextAlign? = null, style: TextStyle? = null) =
    currentComposer.node("Text", null, "text" to text.text, "align" to textAlign, "style" to style)

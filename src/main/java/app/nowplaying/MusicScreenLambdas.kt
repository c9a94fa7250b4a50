/*
 * Holds the back button's icon composable as a field, so the same lambda instance is reused on
 * every composition.
 */
package app.nowplaying

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** The composable lambdas of the music screens: the back button's icon. */
object MusicScreenLambdas {
    private val back = ImageVector.Builder("Filled.ArrowBack").build()

    @JvmField
    val backButtonIcon = { composer: Composer, _: Int -> Icon(back, "Back", null, 0L, composer, 48, 12) }
}

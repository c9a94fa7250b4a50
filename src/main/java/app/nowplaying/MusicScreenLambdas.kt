package app.nowplaying

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer

/** The composable lambdas of the music screens: the back button's icon. */
object MusicScreenLambdas {
    private val back = w0.c_2.a_2("Filled.ArrowBack").e()

    @JvmField
    val backButtonIcon = { composer: Composer, _: Int -> Icon(back, "Back", null, 0L, composer, 48, 12) }
}

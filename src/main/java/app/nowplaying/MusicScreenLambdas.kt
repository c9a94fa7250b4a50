package app.nowplaying

import androidx.compose.runtime.Composer

/** The composable lambdas of the music screens: the back button's icon. */
object MusicScreenLambdas {
    private val back = w0.c_2.a_2("Filled.ArrowBack").e()

    @JvmField
    val backButtonIcon = { composer: Composer, _: Int -> z.h2_2.b(back, "Back", null, 0L, composer, 48, 12) }
}

// Stand-in for a shrunk Compose name: rememberScrollState (b).
package l8

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun b(composer: Composer): n.c2_2 {
        composer.f(-1464256199)
        val state = composer.g() as? n.c2_2 ?: n.c2_2(0).also { composer.y(it) }
        composer.E()
        return state
    }
}

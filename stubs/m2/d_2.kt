// Stand-in for a shrunk androidx.navigation name: navOptions (l), options built by a builder lambda.
package m2

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

object d_2 {
    @JvmStatic fun l(optionsBuilder: Function1<NavOptionsBuilder, Unit>): NavOptions = NavOptionsBuilder().also { optionsBuilder(it) }.build()
}

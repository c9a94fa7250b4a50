// Stand-in for androidx.navigation's navOptions: options built by a builder lambda.
package androidx.navigation

fun navOptions(optionsBuilder: Function1<NavOptionsBuilder, Unit>): NavOptions = NavOptionsBuilder().also { optionsBuilder(it) }.build()

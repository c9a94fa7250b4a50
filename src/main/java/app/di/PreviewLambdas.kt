/*
 * Holds the cached app content lambda for previews to use.
 */
package app.di

/** The composable lambdas of the previews: content is the app's content, the one ComposableCache keeps. */
object PreviewLambdas {
    @JvmField
    val content: Any = app.ui2.ComposableCache.cachedComposable
}

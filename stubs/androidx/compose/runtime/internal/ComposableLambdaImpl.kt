// Stand-in for Compose's ComposableLambdaImpl (readable name of j0.b_2): a composable lambda of a Kotlin function block.
package androidx.compose.runtime.internal

class ComposableLambdaImpl(key: Int, tracked: Boolean) : Function2<Any?, Any?, Any?> {
    private val lambda = j0.b_2(key, tracked)

    fun update(block: Function2<Any?, Any?, Any?>) = lambda.f { c: Any?, changed: Any? -> block.invoke(c, changed) }

    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke(composer, changed)
}

// Stand-in for Compose's composableLambda: the composable lambda of a key, remembered in its group, given its newest block.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambdaImpl {
    composer.startReplaceableGroup(key)
    // Takes no tracked flag and always passes true; Compose passes on the caller's flag.
    val lambda = composer.rememberedValue() as? ComposableLambdaImpl ?: ComposableLambdaImpl(key, true).also { composer.updateRememberedValue(it) }
    lambda.update(block)
    composer.endReplaceableGroup()
    return lambda
}

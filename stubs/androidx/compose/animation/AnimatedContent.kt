// Stand-in for Compose animation's AnimatedContent (it jumps to its target), its scopes (the target state), SizeTransform and ContentTransform.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface AnimatedContentScope

class AnimatedContentTransitionScopeImpl(val targetState: Any?) : AnimatedContentScope

/** Shows content for targetState at once. */
fun AnimatedContent(targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Any?,
                    content: Function4<in AnimatedContentScope, Any?, in Composer, in Int, *>, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceableGroup(-1426421288)
    // transitionSpec never runs here; androidx uses it to animate between old and new content.
    content.invoke(AnimatedContentTransitionScopeImpl(targetState), targetState, composer, 0)
    composer.endReplaceableGroup()
}

fun SizeTransform(defaults: Int): Any = "SizeTransform"

class ContentTransform(@JvmField val targetContentEnter: EnterTransition, @JvmField val initialContentExit: ExitTransition) {
    @JvmField var sizeTransform: Any? = null
}

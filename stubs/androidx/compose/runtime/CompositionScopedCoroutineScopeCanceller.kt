// Stand-in for Compose's remembered coroutine scope holder: cancelled when the composition forgets it.
package androidx.compose.runtime

/**
 * Cancelled by Composer.forget, not as a RememberObserver.
 */
class CompositionScopedCoroutineScopeCanceller(@JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope)

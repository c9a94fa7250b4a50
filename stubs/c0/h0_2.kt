// Stand-in for shrunk names: a coroutine scope for a composition (s), on the main dispatcher.
package c0

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object h0_2 {
    @JvmStatic fun s(composer: Composer): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

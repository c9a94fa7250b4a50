// Stand-in for shrunk names: a coroutine scope for a composition (s), on the main dispatcher; Hilt's entry point of a
// component holder (w, EntryPoints.get).
package c0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object h0_2 {
    @JvmStatic fun s(composer: g_2): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic fun <T> w(holder: Any, entryPoint: Class<T>): T = entryPoint.cast((holder as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent())
}

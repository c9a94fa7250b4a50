// Stand-in for Compose's remembered coroutine scope holder (shrunk c0.y_2, scope k): cancelled when the composition forgets it.
package c0

class y_2(@JvmField val k: kotlinx.coroutines.CoroutineScope)

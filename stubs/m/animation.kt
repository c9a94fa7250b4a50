// Stand-in for Compose animation's state (shrunk m.j_2), at its target.
package m

import androidx.compose.runtime.State

class j_2<T>(override val value: T) : State<T>

/* Stand-in for a shrunk name: a state holder made with its first value (c), handed on to kotlinx's MutableStateFlow. */
package androidx.compose.ui.platform;

import kotlinx.coroutines.flow.StateFlowKt;

public final class q_2 {
    public static Object c(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}

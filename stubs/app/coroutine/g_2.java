/* Stand-in for a shrunk name: a read-only view of a state holder (f), handed on to kotlinx's asStateFlow. */
package app.coroutine;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class g_2 {
    public static Object f(MutableStateFlow<?> flow) {
        return FlowKt.asStateFlow(flow);
    }
}

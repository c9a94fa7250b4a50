/* Stand-in for Compose's NoInspectorInfo, the inspector info a modifier is given when none is kept, and inspectableWrapper, a modifier joined to another. */
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InspectableValueKt {
    private static final Function1<Object, Object> NoInspectorInfo = info -> Unit.INSTANCE;

    public static Function1<Object, Object> getNoInspectorInfo() {
        return NoInspectorInfo;
    }

    public static Modifier inspectableWrapper(Modifier modifier, Modifier wrapped) {
        return modifier.then(wrapped);
    }
}

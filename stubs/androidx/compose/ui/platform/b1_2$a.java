/* Stand-in for a shrunk Compose name: NoInspectorInfo (l), the inspector info a modifier is given when none is kept. */
package androidx.compose.ui.platform;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class b1_2$a {
    public static final Function1<Object, Object> l = info -> Unit.INSTANCE;
}

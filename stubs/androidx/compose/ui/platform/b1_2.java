/* Stand-in for a shrunk Compose name: NoInspectorInfo's holder (a, its l) and an inspectable modifier joined to another (a). */
package androidx.compose.ui.platform;

public final class b1_2 {
    public static final b1_2$a a = new b1_2$a();

    public static n0.i_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return n0.h_2.a(modifier, other);
    }
}

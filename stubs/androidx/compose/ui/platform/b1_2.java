/* Stand-in for a shrunk Compose name: NoInspectorInfo's holder (a, its l) and an inspectable modifier joined to another (a). */
package androidx.compose.ui.platform;

public final class b1_2 {
    public static final b1_2$a a = new b1_2$a();

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return modifier.then(other);
    }
}

/* Stand-in for a shrunk Compose name: NoInspectorInfo (l), the inspector info a modifier is given when none is kept. */
package androidx.compose.ui.platform;

public final class b1_2$a {
    public static final w8.l_2<Object, Object> l = info -> l8.l_2.a;
}

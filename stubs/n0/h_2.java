/* Stand-in for a shrunk Compose name: the default then of a modifier element (a). */
package n0;

import androidx.compose.ui.Modifier;

public final class h_2 {
    public static i_2 a(Modifier element, Modifier other) {
        Modifier joined = androidx.compose.ui.ModifierKt.then(element, other);
        return joined instanceof i_2 ? (i_2) joined : i_2.a_2.k;
    }
}

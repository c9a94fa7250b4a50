/* Stand-in for a shrunk Compose name: a modifier element's default all(predicate) (a), the predicate asked of the element. */
package android.support.v4.media;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static boolean a(androidx.compose.ui.Modifier element, Function1<Object, Boolean> predicate) {
        return predicate.invoke(element);
    }
}

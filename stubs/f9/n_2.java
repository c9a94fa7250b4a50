/* Stand-in for a shrunk Kotlin runtime name: kotlin.text's indexOf of a char (StringsKt.indexOf with its defaults mask:
   2 for startIndex 0, 4 for ignoreCase false). */
package f9;

import kotlin.text.StringsKt;

public final class n_2 {
    public static int g0(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) startIndex = 0;
        if ((defaults & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}

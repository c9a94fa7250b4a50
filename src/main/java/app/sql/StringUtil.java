/*
 * Static helpers for writing SQL text; the private constructor means the class has no instances.
 */
package app.sql;

public final class StringUtil {
    private StringUtil() {
    }

    // Appends count parameters separated by commas: 3 gives "?,?,?", 0 nothing.
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            // Commas go before every placeholder after the first, so none trails.
            if (i > 0) {
                builder.append(",");
            }
            builder.append("?");
        }
    }
}

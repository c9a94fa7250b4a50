/* Stand-in for a shrunk Kotlin name: the marker a synthetic constructor takes. */
package b2;

public final class m_2 {
    /** listOf. */
    @SafeVarargs
    public static <T> java.util.List<T> x(T... values) {
        return java.util.Arrays.asList(values);
    }
}

/* Stand-in for a shrunk Kotlin name: the marker a synthetic constructor takes; H checks a coroutine step's result for failure (kotlin.ResultKt.throwOnFailure). */
package b2;

public final class m_2 {
    public static void H(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** listOf. */
    @SafeVarargs
    public static <T> java.util.List<T> x(T... values) {
        return java.util.Arrays.asList(values);
    }
}

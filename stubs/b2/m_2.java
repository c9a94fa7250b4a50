/* Stand-in for a shrunk Kotlin runtime name: a coroutine step's result checked for failure (kotlin.ResultKt.throwOnFailure). */
package b2;

public final class m_2 {
    public static void H(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

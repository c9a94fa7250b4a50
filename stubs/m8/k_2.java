/* Stand-in for a shrunk Kotlin runtime name: an iterable's size, or the default when it is no collection (L). */
package m8;

public final class k_2 {
    public static int L(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}

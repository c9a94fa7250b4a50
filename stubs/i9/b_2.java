/* Stand-in for a shrunk Guava name: a map entry's null check (b, CollectPreconditions.checkEntryNotNull). */
package i9;

public final class b_2 {
    public static void b(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }
}

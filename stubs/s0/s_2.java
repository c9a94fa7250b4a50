/* Stand-in for a shrunk Compose name: Color; b its companion, c black as a packed ARGB long. */
package s0;

public final class s_2 {
    public static final a_2 b = new a_2();
    public static final long c = 0xFF000000L << 32;

    public static final class a_2 {
    }
}

/* Stand-in for Compose's Color (shrunk s0.s_2): an sRGB ARGB value in the top 32 bits (a); b(color, alpha) sets the alpha. */
package s0;

public class s_2 {
    public static final a_2 b = new a_2();
    public static final long c = l8.j_2.e(0xFF000000L);
    public static final long g = 0L;

    public final long a;

    public s_2(long value) {
        a = value;
    }

    public static long b(long color, float alpha) {
        return ((color >>> 32 & 0xFFFFFFL) | (long) Math.round(alpha * 255) << 24) << 32;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    public static final class a_2 {
    }
}

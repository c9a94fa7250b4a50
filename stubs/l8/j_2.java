/* Stand-in for shrunk Compose names: Color from an ARGB long (e). */
package l8;

public final class j_2 {
    public static long e(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}

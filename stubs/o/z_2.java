/* Stand-in for a shrunk helper name: one step of a data class hash, (hash + s.hashCode()) * multiplier. */
package o;

public final class z_2 {
    public static int b(String s, int hash, int multiplier) {
        return (hash + s.hashCode()) * multiplier;
    }
}

/* Stand-in for a shrunk Kotlin name: string concatenation (a). */
package g2;

public final class c_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}

/* Stand-in for a shrunk Compose material icon: the upward arrow (b). */
package a0;

public final class e_2 {
    private static w0.c_2 arrow;

    public static w0.c_2 b() {
        if (arrow == null) arrow = new w0.c_2.a_2("Rounded.ArrowUpward").e();
        return arrow;
    }
}

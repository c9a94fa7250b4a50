/* Stand-in for a shrunk Compose material icon: the check mark (a). */
package a0;

public final class d_2 {
    private static w0.c_2 check;

    public static w0.c_2 a() {
        if (check == null) check = new w0.c_2.a_2("Rounded.Check").e();
        return check;
    }
}

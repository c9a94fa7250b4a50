/* Stand-in for a shrunk Compose material-icons name: the rounded play icon (b), built once. */
package a0;

public final class i_2 {
    private static w0.c_2 icon;

    public static w0.c_2 b() {
        if (icon == null) {
            icon = new w0.c_2.a_2("Rounded.PlayArrow").e();
        }
        return icon;
    }
}

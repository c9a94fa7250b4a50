/* Stand-in for a shrunk Compose material icon: the play arrow (b). */
package a0;

public final class i_2 {
    private static w0.c_2 play;

    public static w0.c_2 b() {
        if (play == null) play = new w0.c_2.a_2("Rounded.PlayArrow").e();
        return play;
    }
}

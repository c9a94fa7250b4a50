/* Stand-in for a shrunk Compose material icon: the music note (b). */
package a0;

public final class g_2 {
    private static w0.c_2 note;

    public static w0.c_2 b() {
        if (note == null) note = new w0.c_2.a_2("Rounded.MusicNote").e();
        return note;
    }
}

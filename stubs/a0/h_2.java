/* Stand-in for a shrunk Compose material-icons name: where the rounded pause icon is kept once built (a). */
package a0;

public final class h_2 {
    public static w0.c_2 a;
}

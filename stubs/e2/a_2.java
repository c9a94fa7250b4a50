/* Stand-in for a shrunk androidx.core name: ContextCompat.checkSelfPermission (a), handed on to it. */
package e2;

public final class a_2 {
    public static int a(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}

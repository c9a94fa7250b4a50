/* Stand-in for Compose's Modifier under its shrunk name (n0.i_2); a_2.k is the empty modifier. */
package n0;

public interface i_2 extends androidx.compose.ui.Modifier {
    int g = 0;

    /** then. */
    default i_2 p(i_2 other) {
        return h_2.a(this, other);
    }

    final class a_2 implements i_2 {
        public static final a_2 k = new a_2();
    }
}

/* Stand-in for a shrunk Compose name: the non-zero path fill type (a). */
package w0;

public final class m_2 {
    public static final int a = 0;
}

/* Stand-in for Compose's layout node constructor (shrunk i1.k_2$a). */
package i1;

public final class k_2$a implements w8.a_2<k_2> {
    @Override
    public k_2 r() {
        return new k_2();
    }
}

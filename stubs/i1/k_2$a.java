/* Stand-in for Compose's layout node constructor (shrunk i1.k_2$a). */
package i1;


import kotlin.jvm.functions.Function0;
public final class k_2$a implements Function0<k_2> {
    @Override
    public k_2 invoke() {
        return new k_2();
    }
}

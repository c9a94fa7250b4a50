/* Stand-in for a shrunk Kotlin runtime name: a function of one argument; invoke calls b. */
package w8;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}

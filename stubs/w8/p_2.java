/* Stand-in for a shrunk Kotlin runtime name: a function of two arguments; invoke calls I. */
package w8;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R I(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return I(p1, p2);
    }
}

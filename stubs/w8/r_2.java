/* Stand-in for a shrunk Kotlin runtime name: a function of four arguments; invoke calls j0. */
package w8;

import kotlin.jvm.functions.Function4;

public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R j0(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return j0(p1, p2, p3, p4);
    }
}

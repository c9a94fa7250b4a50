/* Stand-in for a shrunk Kotlin runtime name: a function of no argument; invoke calls r. */
package w8;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R r();

    @Override
    default R invoke() {
        return r();
    }
}

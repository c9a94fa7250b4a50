/* Stand-in for a shrunk Kotlin runtime name: the base of a lambda of a given arity (kotlin.jvm.internal.Lambda). */
package x8;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda {
    public k_2(int arity) {
        super(arity);
    }
}

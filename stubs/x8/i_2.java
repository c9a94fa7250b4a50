/* Stand-in for a shrunk Kotlin name: a function reference bound to a receiver (l), kotlin.jvm.internal.FunctionReferenceImpl. */
package x8;

public class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object l;

    public i_2(int arity, Object receiver, Class<?> owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.l = receiver;
    }
}

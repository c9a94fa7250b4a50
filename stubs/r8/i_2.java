/* Stand-in for a shrunk Kotlin runtime name: a suspending lambda's frame (kotlin's ContinuationImpl); a is create, i is invokeSuspend. */
package r8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class i_2 extends ContinuationImpl {
    public i_2(int arity, Continuation<Object> completion) {
        super(completion);
    }

    public abstract Continuation a(Object value, Continuation<?> completion);

    public abstract Object i(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) a(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return i(result);
    }
}

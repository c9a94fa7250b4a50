package app.coroutines;

import java.io.Serializable;

import w8.p_2;

import x8.j_2;

/**
 * Контекст coroutine не содержащий элементов
 *
 */
public final class EmptyContext implements CoroutineContext, Serializable
{

    /**
     * plusElement and ContextFolder test for emptiness with ==, so only this instance is treated
     * as empty.
     */
    public static final EmptyContext INSTANCE;

    static {

        INSTANCE = new EmptyContext();
    }


    /**
     * A deserialized copy resolves to INSTANCE, so the identity checks still hold.
     */
    private Object readResolve() {

        return INSTANCE;
    }

    @Override
    public String toString() {

        return "EmptyCoroutineContext";
    }

    @Override
    public <E extends Element> E get(final Key<E> key) {

        j_2.e(key, "key");
        return null;
    }

    @Override
    public <R> R fold(final R initial, final p_2<? super R, ? super Element, ? extends R> operation) {

        // There are no elements, so operation is never called and initial is returned as given.
        return initial;
    }

    @Override
    public CoroutineContext minusKey(final Key<?> key) {

        j_2.e(key, "key");
        return this;
    }

    @Override
    public int hashCode() {

        // The hash is fixed at 0, and equals is inherited, so equality is identity.
        return 0;
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {

        j_2.e(context, "context");
        // Adding to an empty context yields the argument itself.
        return context;
    }
}

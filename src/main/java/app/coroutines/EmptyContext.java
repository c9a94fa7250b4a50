/*
 * Provides the context with no elements as one shared INSTANCE. get returns null, fold returns the
 * initial value, minusKey returns itself and plus returns the other context, so callers test for
 * emptiness with ==.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Контекст coroutine не содержащий элементов
 *
 */
public final class EmptyContext implements CoroutineContext, Serializable
{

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

        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(final R initial, final Function2<? super R, ? super Element, ? extends R> operation) {

        return initial;
    }

    @Override
    public CoroutineContext minusKey(final Key<?> key) {

        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public int hashCode() {

        // Every empty context is the single INSTANCE, so a constant hash agrees with the identity
        // equals inherited from Object.
        return 0;
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {

        Intrinsics.checkNotNullParameter(context, "context");
        // Empty plus X is X, including when X is also empty.
        return context;
    }
}

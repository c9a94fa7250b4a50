package app.coroutines;

import app.coroutines.CoroutineContext.Element;
import app.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * @param <B> базовый тип ключа
 * @param <E> тип элемента
 */
public abstract class AbstractContextKey<B extends Element, E extends B> implements Key<E>
{
    public final Function1<Element, E> tryCastElement;

    public final Key<?> topKey;

    /**
     * Throws when baseKey is null, because of the Intrinsics.checkNotNullParameter check.
     */
    public AbstractContextKey(final Key<B> baseKey, final Function1<? super Element, ? extends E> tryCastElement) {

        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.tryCastElement = (Function1<Element, E>) (Function1) tryCastElement;
        // topKey always resolves to the first non-AbstractContextKey base. With key C built on B,
        // and B built on plain key A, both B and C hold A.
        if (baseKey instanceof AbstractContextKey) {
            this.topKey = ((AbstractContextKey) baseKey).topKey;
        } else {

            this.topKey = baseKey;
        }
    }
}

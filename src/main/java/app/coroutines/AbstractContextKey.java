package app.coroutines;

import app.coroutines.CoroutineContext.Element;
import app.coroutines.CoroutineContext.Key;

import w8.l_2;

import x8.j_2;

/**
 * @param <B> базовый тип ключа
 * @param <E> тип элемента
 */
public abstract class AbstractContextKey<B extends Element, E extends B> implements Key<E>
{
    public final l_2<Element, E> tryCastElement;

    public final Key<?> topKey;

    /**
     * Throws when baseKey is null, because of the j_2.e check.
     */
    public AbstractContextKey(final Key<B> baseKey, final l_2<? super Element, ? extends E> tryCastElement) {

        j_2.e(baseKey, "baseKey");
        this.tryCastElement = (l_2<Element, E>) (l_2) tryCastElement;
        // topKey always resolves to the first non-AbstractContextKey base. With key C built on B,
        // and B built on plain key A, both B and C hold A.
        if (baseKey instanceof AbstractContextKey) {
            this.topKey = ((AbstractContextKey) baseKey).topKey;
        } else {

            this.topKey = baseKey;
        }
    }
}

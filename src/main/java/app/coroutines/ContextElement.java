/*
 * Makes a context element act as a one-element CoroutineContext. Lookup, removal and addition go
 * through Element.ElementHelpers, which compare the stored key with the requested one, and fold
 * passes only this element to the operation.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Элемент контекста
 */
public abstract class ContextElement implements CoroutineContext.Element
{

    /**
     * Set once in the constructor and returned by getKey(), so it decides which lookups and
     * removals match this element.
     */
    public final Key<?> key;

    public ContextElement(Key<?> key) {
        this.key = key;

    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return Element.ElementHelpers.getElementOrNull(this, key);
    }

    @Override
    public final <R> R fold(final R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(final Key<?> key) {
        return Element.ElementHelpers.minusKeyElement(this, key);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return Element.ElementHelpers.plusElement(this, coroutineContext);
    }

}

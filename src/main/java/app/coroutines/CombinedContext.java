package app.coroutines;

import w8.p_2;

import x8.j_2;

/**
 * A context of two or more elements: everything in left, then element. Lookups start at element,
 * so the newest entry for a key is found first.
 */
public final class CombinedContext implements CoroutineContext
{

    public final CoroutineContext left;

    public final Element element;

    public CombinedContext(final CoroutineContext left, final Element element) {

        j_2.e(left, "left");
        j_2.e(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(final Key<E> key) {

        j_2.e(key, "key");
        CoroutineContext current = this;
        while (current instanceof CombinedContext) {

            final CombinedContext combined = (CombinedContext) current;
            final E found = combined.element.get(key);
            if (found != null) {

                return found;
            }
            current = combined.left;
        }
        return current.get(key);
    }

    @Override
    public <R> R fold(final R initial, final p_2<? super R, ? super Element, ? extends R> operation) {

        j_2.e(operation, "operation");
        return operation.I(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {

        j_2.e(context, "context");
        return context == EmptyContext.INSTANCE ? this : context.fold(this, ContextFolder.INSTANCE);
    }

    @Override
    public CoroutineContext minusKey(final Key<?> key) {

        j_2.e(key, "key");
        if (element.get(key) != null) {

            return left;
        }
        final CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {

            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

}

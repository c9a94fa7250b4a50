/*
 * Stores a context as a chain of nodes, each adding one element to a left context. get walks from
 * newest to oldest, fold goes from oldest to newest, plus folds the other context into this one,
 * and minusKey rebuilds only the nodes above the removed element.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: everything in left, then element. Lookups start at element,
 * so the newest entry for a key is found first.
 */
public final class CombinedContext implements CoroutineContext
{

    public final CoroutineContext left;

    public final Element element;

    public CombinedContext(final CoroutineContext left, final Element element) {

        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(final Key<E> key) {

        Intrinsics.checkNotNullParameter(key, "key");
        // A loop, not recursion, so a long chain does not deepen the stack.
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
    public <R> R fold(final R initial, final Function2<? super R, ? super Element, ? extends R> operation) {

        Intrinsics.checkNotNullParameter(operation, "operation");
        // For left A and element B, this runs op(op(initial, A), B).
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(final CoroutineContext context) {

        Intrinsics.checkNotNullParameter(context, "context");
        return context == EmptyContext.INSTANCE ? this : context.fold(this, ContextFolder.INSTANCE);
    }

    @Override
    public CoroutineContext minusKey(final Key<?> key) {

        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {

            return left;
        }
        final CoroutineContext newLeft = left.minusKey(key);
        // Key absent: the same instance comes back, so an identity check shows that nothing
        // changed.
        if (newLeft == left) {

            return this;
        }
        // An empty left is dropped, and the element alone stands for the context.
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

}

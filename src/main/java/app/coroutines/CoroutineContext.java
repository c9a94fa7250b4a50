/*
 * Defines an immutable, key-indexed set of elements. An Element is a context that holds only
 * itself. ElementHelpers supplies the single-element get, minusKey and plus that ContextElement
 * delegates to, and plus folds the other context through ContextFolder.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext
{


    /**
     * Key для {@link Element}.
     */
    public interface Key<E extends Element>
    {
    }

    /**
     * Элемент {@code CoroutineContext}.
     */
    public interface Element extends CoroutineContext
    {

        @Override
        <E extends Element> E get(Key<E> key);

        public Key<?> getKey();

        /**
         * Вспомогательные функции для {@link Element}.
         */
        public final class ElementHelpers
        {

            public static <E extends Element> E getElementOrNull(Element element, Key<E> key) {

                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with Intrinsics.areEqual, so equals() rather than identity
                // decides a match, and a mismatch returns null.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext minusKeyElement(Element element, Key<?> key) {

                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? (CoroutineContext) EmptyContext.INSTANCE : element;
            }

            public static CoroutineContext plusElement(Element element, CoroutineContext coroutineContext) {

                Intrinsics.checkNotNullParameter(coroutineContext, "context");
                // Adding an empty context returns the element unchanged. Otherwise each element of
                // the other context is folded onto this one, so on a duplicate key the other
                // context's element replaces this one.
                return coroutineContext == EmptyContext.INSTANCE ? element : coroutineContext.fold(element, ContextFolder.INSTANCE);
            }


        }
    }

    public <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(Key<?> key);
}

package app.coroutines;

import w8.p_2;

import x8.j_2;

/**
 * A set of elements looked up by Key. An Element is itself a context holding one entry.
 */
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

                j_2.e(key, "key");
                // The unchecked cast relies on Key<E> being reported only by elements of type E.
                return !j_2.a(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext minusKeyElement(Element element, Key<?> key) {

                j_2.e(key, "key");
                // Removing the element's own key leaves EmptyContext, and a different key changes
                // nothing.
                return j_2.a(element.getKey(), key) ? (CoroutineContext) EmptyContext.INSTANCE : element;
            }

            public static CoroutineContext plusElement(Element element, CoroutineContext coroutineContext) {

                j_2.e(coroutineContext, "context");
                // ContextFolder folds each element of the argument onto element, so on a key clash
                // the argument's entry wins.
                return coroutineContext == EmptyContext.INSTANCE ? element : coroutineContext.fold(element, ContextFolder.INSTANCE);
            }


        }
    }

    public <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(Key<?> key);
}

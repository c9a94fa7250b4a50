/*
 * Exercises the package's coroutine context, where elements are stored by key, combined with plus,
 * looked up with get, removed with minusKey and walked in order with fold. Name and Count are
 * minimal elements with keys of their own. Name carries a string so the tests can tell which of
 * two same-key elements survived. Interceptor registers under the interceptor key, which the
 * context treats specially in its ordering. The tests cover building, reading, shrinking and
 * folding, same-key replacement, EmptyContext as an identity, and how AbstractContextKey finds its
 * top key.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CoroutineContextTest {

    static final class Name extends ContextElement {
        /**
         * Each key is a distinct anonymous instance, so Name and Count never collide.
         */
        static final Key<Name> KEY = new Key<Name>() { };
        final String value;

        Name(String value) {
            super(KEY);
            this.value = value;
        }
    }

    static final class Count extends ContextElement {
        static final Key<Count> KEY = new Key<Count>() { };

        Count() {
            super(KEY);
        }
    }

    /**
     * Registered under InterceptorKey.INSTANCE, the key the context keeps at the end of its fold
     * order.
     */
    static final class Interceptor extends ContextElement implements ContinuationInterceptor {
        Interceptor() {
            super(InterceptorKey.INSTANCE);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            // Hands the continuation back unchanged; the tests only check where this element sits.
            return (Continuation<T>) continuation;
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    /**
     * Folds from the first element to the last into a list, exposing the order the context keeps.
     */
    private static List<CoroutineContext.Element> elements(CoroutineContext context) {
        return context.fold(new ArrayList<>(), (list, element) -> {
            list.add(element);
            return list;
        });
    }

    @Test
    public void contextIsBuiltReadShrunkAndFolded() {
        Name name = new Name("a");
        Count count = new Count();
        CoroutineContext context = name.plus(count);

        assertSame(name, context.get(Name.KEY));
        assertSame(count, context.get(Count.KEY));
        // Removing one key from a pair leaves the other element itself, not a one-element wrapper.
        assertSame(count, context.minusKey(Name.KEY));
        // Removing the last key gives the shared EmptyContext.INSTANCE.
        assertSame(EmptyContext.INSTANCE, context.minusKey(Name.KEY).minusKey(Count.KEY));
        assertEquals(List.of(name, count), elements(context));
    }

    @Test
    public void sameKeyIsReplacedAndTheInterceptorStaysLast() {
        Interceptor interceptor = new Interceptor();
        Count count = new Count();
        Name second = new Name("second");
        // Trace: interceptor plus first gives first, interceptor. Adding count gives first, count,
        // interceptor. Adding second drops first and places second before the interceptor, giving
        // count, second, interceptor.
        CoroutineContext context = interceptor.plus(new Name("first")).plus(count).plus(second);

        assertEquals(List.of(count, second, interceptor), elements(context));
        assertEquals("second", context.get(Name.KEY).value);
        assertSame(interceptor, context.get(ContinuationInterceptor.InterceptorKey.INSTANCE));
    }

    @Test
    public void emptyContextAddsNothing() {
        Name name = new Name("a");
        // EmptyContext adds nothing on either side: plus returns the very element it was given.
        assertSame(name, EmptyContext.INSTANCE.plus(name));
        assertSame(name, name.plus(EmptyContext.INSTANCE));
        assertNull(EmptyContext.INSTANCE.get(Name.KEY));
        assertEquals(List.of(), elements(EmptyContext.INSTANCE));
    }

    @Test
    public void abstractKeysResolveToTheirTopKey() {
        // middle resolves Name.KEY and casts only Name elements; derived builds its key on middle
        // rather than on Name.KEY.
        AbstractContextKey<Name, Name> middle = new AbstractContextKey<Name, Name>(Name.KEY,
            element -> element instanceof Name ? (Name) element : null) { };
        AbstractContextKey<Name, Name> derived = new AbstractContextKey<Name, Name>(middle,
            element -> null) { };

        // topKey follows the chain of base keys, so both keys end at Name.KEY.
        assertSame(Name.KEY, middle.topKey);
        assertSame(Name.KEY, derived.topKey);
        Name name = new Name("a");
        assertSame(name, middle.tryCastElement.invoke(name));
        assertNull(middle.tryCastElement.invoke(new Count()));
        // A null base key is refused with a NullPointerException when the key is constructed.
        assertThrows(NullPointerException.class, () -> new AbstractContextKey<Name, Name>(null, element -> null) { });
    }
}

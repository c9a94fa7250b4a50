/*
 * Serves as the folding step that plusElement uses to merge contexts. For each incoming element it
 * removes any entry with the same key from the accumulated context and then appends the element.
 * Any ContinuationInterceptor is moved so that it stays the outermost, last link of the
 * CombinedContext chain.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFolder extends Lambda implements Function2
{

    public static final ContextFolder INSTANCE;

    static {

        INSTANCE = new ContextFolder();
    }

    public ContextFolder() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {

        final CoroutineContext acc = (CoroutineContext) o;
        final CoroutineContext.Element element = (CoroutineContext.Element) o2;
        CoroutineContext result = element;

        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        final CoroutineContext removed = acc.minusKey(element.getKey());
        final EmptyContext empty = EmptyContext.INSTANCE;
        // If removing the key left an empty context, the result is the bare element rather than a
        // CombinedContext that wraps an empty context.
        if (removed != empty) {

            final ContinuationInterceptor.InterceptorKey key = ContinuationInterceptor.InterceptorKey.INSTANCE;

            // The interceptor is kept last so it is found quickly
            final ContinuationInterceptor interceptor = removed.get(key);
            if (interceptor == null) {

                result = new CombinedContext(removed, element);
            }
            else {

                final CoroutineContext minusKey = removed.minusKey(key);
                if (minusKey == empty) {

                    // Only the interceptor was left besides the element, for example when acc is
                    // the interceptor alone, so the pair is built as element first and interceptor
                    // last.
                    result = new CombinedContext(element, interceptor);
                }
                else {

                    result = new CombinedContext(new CombinedContext(minusKey, element), interceptor);
                }
            }
        }
        return result;
    }
}

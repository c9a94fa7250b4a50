/*
 * Defines a context element that can wrap a continuation and release a wrapped one.
 * InterceptorKey.INSTANCE is the single key it is looked up under, which ContextFolder uses to
 * keep the interceptor last.
 */
package app.coroutines;

/**
 * Перехватчик продолжения coroutine
 *
 */
public interface ContinuationInterceptor extends CoroutineContext.Element
{

    /**
     * Constant interface field, always 0 because it comes from initialPriority().
     */
    int priority = ContinuationInterceptor.initialPriority();

    public static int initialPriority() {

        return 0;
    }

    /**
     * Обернуть продолжение coroutine
     *
     * @param continuation продолжение
     */
    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);
    /**
     * Класс ключа для получения экземпляра ContinuationInterceptor
     */
    public static final class InterceptorKey implements Key<ContinuationInterceptor>
    {

        public static final InterceptorKey INSTANCE;

        static {

            INSTANCE = new InterceptorKey();
        }


    }
}

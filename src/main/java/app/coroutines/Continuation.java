package app.coroutines;

/**
 * result is an Object, so it can carry either a value or a kotlin.Result.Failure, which
 * SafeContinuation rethrows.
 */
public interface Continuation<T>
{

    /**
     * Контекст coroutine
     */
    public CoroutineContext getContext();

    /**
     * Возобновление выполнения
     *
     * @param result результат
     */
    void resumeWith(Object result);
}

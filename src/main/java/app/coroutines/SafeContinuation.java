/*
 * Guards a delegate continuation so that it is resumed at most once, and tells the caller whether
 * a result arrived before it suspended. The volatile result field moves between UNDECIDED,
 * COROUTINE_SUSPENDED, RESUMED and a stored value through compare-and-set on RESULT_UPDATER.
 * resumeWith either stores the value while the state is undecided or, once suspended, marks it
 * RESUMED and forwards to the delegate. getOrThrowResult either claims suspension or returns the
 * value already stored.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.Intrinsics;

/**
 * A wrapper for a {@link Continuation} and its result.
 */
public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame
{

    public final Continuation<T> delegate;

    @Deprecated
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER;

    static {

        // The updater finds the field named "result" by reflection, so renaming that field or
        // making it non-volatile makes class initialization fail.
        RESULT_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }

    private volatile Object result;

    public SafeContinuation(final Continuation<? super T> delegate, final Object marker) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (Continuation<T>) delegate;
        // This constructor starts in the suspended state, so a later resumeWith goes straight to
        // the delegate.
        this.result = suspended;
    }

    @Override
    public final CoroutineContext getContext() {

        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(final Object result) {

        final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> updater = SafeContinuation.RESULT_UPDATER;

        while (true) {

            final Object current = this.result;
            final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            boolean updated = false;
            // No result has been requested yet, so the value is stored here for getOrThrowResult
            // to return synchronously. The inner loop retries the CAS only while the field still
            // reads UNDECIDED; otherwise the outer loop re-examines the new state.
            if (current == undecided) {

                do {
                    if (updater.compareAndSet(this, undecided, result)) {

                        updated = true;
                        break;
                    }
                } while (updater.get(this) == undecided);
                if (updated) {

                    return;
                }
                continue;
            }

            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (current != suspended) {

                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a result was already
                // stored or forwarded, so a second resume is rejected.
                throw new IllegalStateException("Already resumed");
            }

            final CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                if (updater.compareAndSet(this, suspended, resumed)) {

                    updated = true;
                    break;
                }
            } while (updater.get(this) == suspended);
            if (updated) {

                // Only the thread whose CAS moved SUSPENDED to RESUMED reaches this line, so the
                // delegate is resumed exactly once.
                this.delegate.resumeWith(result);
                return;
            }
        }
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {

        final Continuation<T> delegate = this.delegate;
        // Returns null when delegate is not a CoroutineStackFrame.
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public SafeContinuation(final Continuation<? super T> delegate) {

        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = (Continuation<T>) delegate;
        this.result = undecided;

    }

    public final Object getOrThrowResult() {

        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = this.result;

        final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        // Still undecided, so this call claims suspension. If a resume wins the race instead, the
        // loop exits and the stored value is reread.
        if (result == undecided) {

            final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> updater = SafeContinuation.RESULT_UPDATER;

            while (true) {

                if (updater.compareAndSet(this, undecided, suspended)) {

                    return suspended;
                }
                else if (updater.get(this) != undecided) {

                    break;
                }
            }
            result = this.result;
        }

        final CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
        if (result == resumed) {

            // RESUMED means the value already went to the delegate, so the caller is told to
            // suspend.
            return suspended;
        }
        // A stored failure is rethrown unchecked instead of being returned.
        if (result instanceof Result.Failure) {

            throw sneakyThrow(((Result.Failure) result).exception);
        }
        return result;
    }

    // Rethrows a failure without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws E {
        throw (E) thrown;
    }
}

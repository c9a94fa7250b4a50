/*
 * Checks SafeContinuation's two paths. A result given before getOrThrowResult is asked for is
 * returned from it and never reaches the delegate. Once getOrThrowResult has answered
 * COROUTINE_SUSPENDED, a later result is forwarded to the delegate instead. The delegate records
 * everything it receives in delivered, so the list shows which path was taken. Further tests check
 * that a wrapped failure is rethrown as the same exception and that a second resume is refused on
 * either path.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class SafeContinuationTest {

    private final List<Object> delivered = new ArrayList<>();

    private final Continuation<String> delegate = new Continuation<String>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Records the raw result object, either a plain value or a Result.Failure.
            delivered.add(result);
        }
    };

    @Test
    public void resultBeforeSuspensionIsReturnedAndNotForwarded() {
        SafeContinuation<String> continuation = new SafeContinuation<>(delegate);
        continuation.resumeWith("value");

        assertEquals("value", continuation.getOrThrowResult());
        assertEquals(List.of(), delivered);
    }

    @Test
    public void resultAfterSuspensionGoesToTheDelegate() {
        SafeContinuation<String> continuation = new SafeContinuation<>(delegate);

        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, continuation.getOrThrowResult());
        continuation.resumeWith("value");
        assertEquals(List.of("value"), delivered);
        // The forwarded result is not kept, so asking again still answers suspended.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, continuation.getOrThrowResult());
    }

    @Test
    public void failureIsRethrown() {
        SafeContinuation<String> continuation = new SafeContinuation<>(delegate);
        IllegalArgumentException failure = new IllegalArgumentException("boom");
        // A failure travels as Result.Failure; getOrThrowResult unwraps it and throws the same
        // exception instance.
        continuation.resumeWith(new Result.Failure(failure));

        assertSame(failure, assertThrows(IllegalArgumentException.class, continuation::getOrThrowResult));
    }

    @Test
    public void aSecondResumeIsRefused() {
        SafeContinuation<String> early = new SafeContinuation<>(delegate);
        early.resumeWith("first");
        // Once a value is held, a second resume throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> early.resumeWith("second"));

        // Given null as its second argument, this continuation forwards its first resume straight
        // to the delegate, as the final check on delivered shows.
        SafeContinuation<String> suspended = new SafeContinuation<>(delegate, null);
        suspended.resumeWith("first");
        assertThrows(IllegalStateException.class, () -> suspended.resumeWith("second"));
        // Only the forwarded first value reaches the delegate; early kept its own value, and both
        // second resumes were refused.
        assertEquals(List.of("first"), delivered);
    }
}

/*
 * Runs coroutines on the looper of an android Handler: dispatch posts each block, a delay posts
 * the resume for later, and a timeout posts its block with a handle. Each dispatcher is built
 * together with its immediate twin, which shares the handler and skips dispatch when the caller is
 * already on that looper. When the handler refuses a post, the job is cancelled and the block is
 * sent to the IO dispatcher instead.
 */
package app.android.handler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * Main dispatcher over an android.os.Handler: blocks and delays are posted to its looper. The
 * immediate variant runs a block in place when already on that looper.
 */
public final class HandlerCoroutineDispatcher extends HandlerDelayDispatcher {
    // Handler.postDelayed overflows past this many milliseconds
    private static final long MAX_DELAY = Long.MAX_VALUE / 2;

    public final Handler handler;
    private final String name;
    private final boolean invokeImmediately;
    private final HandlerCoroutineDispatcher immediate;

    public HandlerCoroutineDispatcher(Handler handler, String name) {
        this(handler, name, false);
    }

    private HandlerCoroutineDispatcher(Handler handler, String name, boolean invokeImmediately) {
        this.handler = handler;
        this.name = name;
        this.invokeImmediately = invokeImmediately;
        // The public constructor makes the plain dispatcher and one immediate twin; the twin
        // points to itself, so getImmediate on either returns that twin and no chain of twins is
        // built.
        this.immediate = invokeImmediately ? this : new HandlerCoroutineDispatcher(handler, name, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // The plain dispatcher always dispatches; the immediate one dispatches only from another
        // looper's thread, or from a thread with none, where myLooper is null.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // post returns false when the looper is quitting, so the block would never run there.
        if (!handler.post(block)) {
            cancelOnRejection(context, block);
        }
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        // The block already runs on the handler's looper, so the continuation resumes in place
        // instead of being dispatched again.
        Runnable block = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        // For example, a request of Long.MAX_VALUE ms is posted as Long.MAX_VALUE / 2 ms.
        if (handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            // If the coroutine is cancelled before the delay ends, the pending resume is taken off
            // the handler's queue.
            continuation.invokeOnCancellation(cause -> {
                handler.removeCallbacks(block);
                return Unit.INSTANCE;
            });
        } else {
            cancelOnRejection(continuation.getContext(), block);
        }
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        if (handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            return new HandlerRemoveCallback(this, block);
        }
        cancelOnRejection(context, block);
        return NonDisposableHandle.INSTANCE;
    }

    // The looper has quit: the job is cancelled and the block runs elsewhere so that it can finish
    private void cancelOnRejection(CoroutineContext context, Runnable block) {
        JobKt.cancel(context, new CancellationException("The handler of " + this + " was closed"));
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public String toString() {
        String label = name != null ? name : handler.toString();
        return invokeImmediately ? label + ".immediate" : label;
    }
}

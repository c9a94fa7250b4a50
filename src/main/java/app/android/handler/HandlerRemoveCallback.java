/*
 * Cancels a scheduled runnable: disposing it removes every pending post of block from the
 * dispatcher's handler, so a timeout that has not run yet never runs.
 */
package app.android.handler;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerRemoveCallback implements DisposableHandle {
    public final HandlerCoroutineDispatcher dispatcher;
    public final Runnable block;

    @Override
    public final void dispose() {
        this.dispatcher.handler.removeCallbacks(this.block);
    }

    public HandlerRemoveCallback(HandlerCoroutineDispatcher dispatcher, Runnable block) {
        this.dispatcher = dispatcher;
        this.block = block;
    }
}

/*
 * Forwards an uncaught coroutine exception to the platform's uncaught-exception pre-handler, but
 * only on Android API levels from O up to but not including P. The pre-handler accessor on Thread
 * is looked up by reflection on the first qualifying call, the result is cached in a volatile
 * field, and each later call invokes the cached static method directly. On other API levels, or
 * when no public static accessor exists, handleException returns without doing anything.
 */
package app.android.handler;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidUncaughtExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this until the lookup ran, then the found Method or null
    private volatile Object _preHandler = this;

    public AndroidUncaughtExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        Method method = null;
        // Only API levels 26 and 27 (O and O_MR1) get past this check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        // Using this as the unset marker lets a cached null (accessor absent) be told apart from a
        // lookup not yet run, so a failed lookup is never retried.
        Object cached = this._preHandler;
        if (cached != this) {
            method = (Method) cached;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // invoke(null) below needs a static target, so a non-public or non-static method
                // is treated as absent.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable ignored) {
                // The method is not available; leave it null
            }
            // Concurrent first calls may each run the lookup; each stores its own result.
            this._preHandler = method;
        }
        Object preHandler;
        try {
            preHandler = method != null ? method.invoke(null) : null;
        } catch (Throwable thrown) {
            // Anything thrown by the reflective call is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
        // A null or non-handler result means no handler is called.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
        }
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does not check anything, so the original throwable
        // propagates; the return type only lets callers write throw.
        throw (T) thrown;
    }
}

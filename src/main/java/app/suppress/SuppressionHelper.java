package app.suppress;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

/** Calls Throwable.addSuppressed through reflection where the runtime offers it. */
public class SuppressionHelper {
    /**
     * This does nothing when the runtime has no addSuppressed(Throwable). Anything thrown inside,
     * including from the Intrinsics.checkNotNullParameter checks, leaves through sneakyThrow unchanged.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethods.addSuppressedMethod;
            if (method != null) {
                // Method.invoke wraps an exception thrown by addSuppressed in
                // InvocationTargetException, and the caller receives it in that wrapped form.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies Java's rules for
            // reachable code.
            throw sneakyThrow(thrown);
        }
    }

    public Random defaultPlatformRandom() {
        return new PlatformThreadLocalRandom();
    }

    /** Rethrows any throwable unchanged, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }

    /** Reflective handle to Throwable.addSuppressed(Throwable), null where it is absent. */
    public static final class SuppressedMethods {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method found = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a method with exactly one Throwable parameter matches, and the first
                    // one found is kept.
                    Object singleParameter = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(singleParameter, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            addSuppressedMethod = found;
            // Scans for getSuppressed as well; the result is not kept.
            int index = 0;
            while (index < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[index].getName(), "getSuppressed")) {
                index++;
            }
        }

        public SuppressedMethods() {
        }
    }
}

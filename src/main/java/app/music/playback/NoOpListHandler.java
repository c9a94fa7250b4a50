/*
 * Singleton one-argument Kotlin function that only checks its argument and returns Unit, doing
 * nothing else.
 */
package app.music.playback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpListHandler extends Lambda implements Function1 {
    public static final NoOpListHandler INSTANCE;

    static {
        INSTANCE = new NoOpListHandler();
    }

    public NoOpListHandler() {
        // Declares an arity of 1 for Kotlin's function machinery.
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A non-List argument throws ClassCastException, and a null one fails the parameter check.
        Intrinsics.checkNotNullParameter((List) value, "it");
        return Unit.INSTANCE;
    }
}

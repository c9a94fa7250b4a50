/*
 * Builds, once in the class initializer, a ComposableLambdaImpl wrapping ScreenLambda, which
 * renders PreviewScreens.ContentPreview in the current composition. The nested singleton is
 * created in its own static block, so it exists before the outer initializer reads it to fill
 * screenComposable.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.di.PreviewScreens;

public final class ScreenComposables {

    public static final ScreenComposables instance;

    public static ComposableLambdaImpl screenComposable;

    static {
        instance = new ScreenComposables();
        ScreenLambda l = ScreenLambda.instance;
        ComposableLambdaImpl composable = new ComposableLambdaImpl(1655439050, false);
        // update installs ScreenLambda as the body the wrapper runs when it is invoked.
        composable.update(l);
        screenComposable = composable;
    }

    public static final class ScreenLambda extends Lambda implements Function2 {

        public static final ScreenLambda instance;

        public ScreenLambda() {
            super(2);
        }

        static {
            instance = new ScreenLambda();
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            Composer $this$cached = (Composer) o;
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((((Number) o1).intValue() & 0xb) == 2 && $this$cached.getSkipping()) {
                $this$cached.skipToGroupEnd();
            } else {
                // Passes the same composer so the preview's groups nest inside this lambda's
                // group.
                PreviewScreens.ContentPreview((Composer) $this$cached, 0);
            }
            return Unit.INSTANCE;
        }
    }
}

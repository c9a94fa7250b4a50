/*
 * Holds a single Compose lambda that renders MediaStateUtils.content, built once when the class is
 * initialized. The static block wraps the ContentLambda singleton in a ComposableLambdaImpl, so
 * callers reuse one composable object rather than creating one per composition.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import player.coroutines.MediaStateUtils;

public final class ComposableCache {

    public static final ComposableCache instance;

    public static ComposableLambdaImpl cachedComposable;

    static {
        instance = new ComposableCache();
        ContentLambda l = ContentLambda.instance;
        ComposableLambdaImpl composable = new ComposableLambdaImpl(1002088256, false);
        // update stores ContentLambda as the body the wrapper runs when it is invoked.
        composable.update(l);
        cachedComposable = composable;
    }

    public static final class ContentLambda extends Lambda implements Function2 {

        public static final ContentLambda instance = new ContentLambda();

        public ContentLambda() {
            super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            Composer $this$cached = (Composer) o;
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((((Number) o1).intValue() & 0xb) == 2 && $this$cached.getSkipping()) {
                $this$cached.skipToGroupEnd();
            } else {
                // Otherwise emits the content with null for its first two arguments, passing the
                // composer through so the call joins the current composition.
                MediaStateUtils.content(null, null, $this$cached, 0, 3);
            }
            return Unit.INSTANCE;
        }
    }
}

/* Stand-in for a shrunk Compose name: materializerOf (a), which folds a layout's modifier and sets it on the node. */
package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class n_2 {
    public static Function3<SkippableUpdater<i1.a_2>, Composer, Integer, Unit> a(androidx.compose.ui.Modifier modifier) {
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1586257396, false);
        content.update((Function3<SkippableUpdater<?>, Composer, Integer, Object>) (updater, composer, changed) -> {
            updater.node.modifier = composer.materialize(modifier);
            return Unit.INSTANCE;
        });
        return content;
    }
}

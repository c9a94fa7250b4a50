/* Stand-in for Compose's materializerOf, which folds a layout's modifier and sets it on the node. */
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutKt {
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(androidx.compose.ui.Modifier modifier) {
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1586257396, false);
        content.update((Function3<SkippableUpdater<?>, Composer, Integer, Object>) (updater, composer, changed) -> {
            // Sets the modifier on every run; Compose goes through Updater.set, which skips an
            // unchanged modifier.
            updater.node.modifier = composer.materialize(modifier);
            return Unit.INSTANCE;
        });
        return content;
    }
}

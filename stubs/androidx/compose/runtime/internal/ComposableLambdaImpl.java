/* Stand-in for Compose's ComposableLambdaImpl: a composable lambda run in a restart group of its key; a new block (update) makes the scopes that ran the old one run again. */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambdaImpl implements ComposableLambda, Function2, Function3, Function4 {
    private final int key;
    private Object block;
    // Only the scope of the latest run is kept, so update invalidates one scope; Compose keeps
    // every scope that ran the lambda.
    private RecomposeScopeImpl scope;

    // The tracked flag is dropped here; Compose keeps it and records scopes only for tracked
    // lambdas.
    public ComposableLambdaImpl(int key, boolean tracked) {
        this.key = key;
    }

    public void update(Object block) {
        if (this.block != null && this.block != block && scope != null) {
            scope.invalidate();
        }
        this.block = block;
    }

    private Composer start(Object composer) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        scope = c.getCurrentScope();
        return c;
    }

    /** Changed flags for a lambda of n parameters: this lambda's own slot reads same (01) or different (10). */
    private static int flags(Composer c, Object self, Object changed, int slot) {
        return (Integer) changed | (c.changed(self) ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = start(composer);
        Object result = ((Function2) block).invoke(c, flags(c, this, changed, 0));
        ScopeUpdateScope s = c.endRestartGroup();
        if (s != null) s.updateScope((Function2) (nc, ignored) -> invoke(nc, (Integer) changed | 1));
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = start(composer);
        Object result = ((Function3) block).invoke(p1, c, flags(c, this, changed, 1));
        ScopeUpdateScope s = c.endRestartGroup();
        if (s != null) s.updateScope((Function2) (nc, ignored) -> invoke(p1, nc, (Integer) changed | 1));
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = start(composer);
        Object result = ((Function4) block).invoke(p1, p2, c, flags(c, this, changed, 2));
        ScopeUpdateScope s = c.endRestartGroup();
        if (s != null) s.updateScope((Function2) (nc, ignored) -> invoke(p1, p2, nc, (Integer) changed | 1));
        return result;
    }
}

/* Stand-in for Compose's ComposableLambdaImpl (shrunk j0.b_2): a composable lambda run in a restart group of its key; a new block (f) makes the scopes that ran the old one run again. */
package j0;

import c0.g_2;
import c0.x1_2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 implements a_2, w8.p_2, w8.q_2, w8.r_2 {
    private final int key;
    private Object block;
    private x1_2 scope;

    public b_2(int key, boolean tracked) {
        this.key = key;
    }

    public void f(Object block) {
        if (this.block != null && this.block != block && scope != null) {
            scope.invalidate();
        }
        this.block = block;
    }

    private g_2 start(Object composer) {
        g_2 c = ((g_2) composer).w(key);
        scope = c.getCurrentScope();
        return c;
    }

    /** Changed flags for a lambda of n parameters: this lambda's own slot reads same (01) or different (10). */
    private static int flags(g_2 c, Object self, Object changed, int slot) {
        return (Integer) changed | (c.J(self) ? 2 : 1) << (slot * 3 + 1);
    }

    @Override
    public Object I(Object composer, Object changed) {
        g_2 c = start(composer);
        Object result = ((w8.p_2) block).I(c, flags(c, this, changed, 0));
        x1_2 s = c.L();
        if (s != null) s.a((w8.p_2) (nc, ignored) -> I(nc, (Integer) changed | 1));
        return result;
    }

    @Override
    public Object H(Object p1, Object composer, Object changed) {
        g_2 c = start(composer);
        Object result = ((w8.q_2) block).H(p1, c, flags(c, this, changed, 1));
        x1_2 s = c.L();
        if (s != null) s.a((w8.p_2) (nc, ignored) -> H(p1, nc, (Integer) changed | 1));
        return result;
    }

    @Override
    public Object j0(Object p1, Object p2, Object composer, Object changed) {
        g_2 c = start(composer);
        Object result = ((w8.r_2) block).j0(p1, p2, c, flags(c, this, changed, 2));
        x1_2 s = c.L();
        if (s != null) s.a((w8.p_2) (nc, ignored) -> j0(p1, p2, nc, (Integer) changed | 1));
        return result;
    }
}

/* Stand-in for Compose's ComposeUiNode (shrunk i1.a_2): its constructor (a_3.b_4) and setters (measure policy e_4 gives the node its kind; density d_4, layout direction f, view configuration g). */
package i1;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public interface a_2 {
    a_3 d_4 = new a_3();

    final class a_3 {
        public static final k_2$a b_4 = new k_2$a();
        public static final Function2<k_2, g1.v_2, Object> e_4 = (node, policy) -> { node.kind = policy.name; return Unit.INSTANCE; };
        public static final Function2<k_2, Object, Object> d_4 = (node, value) -> Unit.INSTANCE;
        public static final Function2<k_2, Object, Object> f = (node, value) -> Unit.INSTANCE;
        public static final Function2<k_2, Object, Object> g = (node, value) -> Unit.INSTANCE;
    }
}

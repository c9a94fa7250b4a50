/* Stand-in for Compose's Alignment values (shrunk n0.a_2.a_3): d Center, h CenterVertically, i Start, j CenterHorizontally. */
package n0;

public final class a_2 {
    public static final class a_3 {
        public static final b_2 d = new b_2() {};
        public static final b_2.b_3 h = new b_2.b_3() {};
        public static final b_2.a_2 i = new b_2.a_2() {};
        public static final b_2.a_2 j = new b_2.a_2() {};
        public static final b_2 b = new b_2() {};
        public static final b_2 c = new b_2() {};
    }
}

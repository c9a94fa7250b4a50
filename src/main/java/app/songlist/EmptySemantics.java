package app.songlist;

// Semantics block that sets no properties; used only to merge the descendants' semantics.
public final class EmptySemantics extends x8.k_2 implements w8.l_2 {
    /**
     * One shared instance serves every caller, since the block holds no state.
     */
    public static final EmptySemantics INSTANCE = new EmptySemantics();

    public EmptySemantics() {
        super(1);
    }

    @Override
    public final Object b(Object receiver) {
        x8.j_2.e((l1.a0_2) receiver, "$this$semantics");
        return l8.l_2.a;
    }
}

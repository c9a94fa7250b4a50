package app.songlist;

/**
 * Shared no-op used as the default onClick. r() only returns l8.l_2.a.
 */
public final class EmptyAction extends x8.k_2 implements w8.a_2 {
    public static final EmptyAction INSTANCE;

    static {
        EmptyAction emptyAction = new EmptyAction();
        INSTANCE = emptyAction;
    }

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object r() {
        return l8.l_2.a;
    }
}

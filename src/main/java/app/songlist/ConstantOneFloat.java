package app.songlist;

/**
 * Shared instance whose r() always returns 1.0F. It is the default angle.
 */
public final class ConstantOneFloat extends x8.k_2 implements w8.a_2 {
    public static final ConstantOneFloat INSTANCE;

    static {
        ConstantOneFloat constantOneFloat = new ConstantOneFloat();
        INSTANCE = constantOneFloat;
    }

    public ConstantOneFloat() {
        super(0);
    }

    @Override
    public final Object r() {
        return 1.0F;
    }
}

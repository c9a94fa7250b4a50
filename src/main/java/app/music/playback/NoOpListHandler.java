package app.music.playback;

import java.util.List;

/**
 * Stateless, so the single INSTANCE serves all callers. The list passed in is ignored.
 */
public final class NoOpListHandler extends x8.k_2 implements w8.l_2 {
    public static final NoOpListHandler INSTANCE;

    static {
        INSTANCE = new NoOpListHandler();
    }

    public NoOpListHandler() {
        super(1);
    }

    @Override
    public final Object b(Object value) {
        x8.j_2.e((List) value, "it");
        return l8.l_2.a;
    }
}

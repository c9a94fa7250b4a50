/*
 * A shared no-argument lambda whose invoke() always returns 1.0F; ClickableSpinner uses INSTANCE
 * as its default angle.
 */
package app.songlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantOneFloat extends Lambda implements Function0 {
    public static final ConstantOneFloat INSTANCE;

    static {
        ConstantOneFloat constantOneFloat = new ConstantOneFloat();
        INSTANCE = constantOneFloat;
    }

    public ConstantOneFloat() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 1.0F;
    }
}

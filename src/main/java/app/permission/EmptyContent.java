/*
 * Composable body that draws nothing: it only lets the composer skip its group when the flags
 * masked with 0xB equal 2 and the composer is skipping. Its shared instance fills the
 * grant-permission icon slot.
 */
package app.permission;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* Lambda */ public final class EmptyContent extends Lambda implements Function2 {

    public static final EmptyContent instance = new EmptyContent();

    public EmptyContent() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        if ((((Number) o2).intValue() & 0x0000000B) == 0x00000002 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

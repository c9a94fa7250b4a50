package app.permission;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* Lambda */ public final class DefaultIconContent extends Lambda implements Function2 {

    public static final DefaultIconContent instance = new DefaultIconContent();

    public DefaultIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // Masks the flags with 0xB. Drawing is skipped only when the result is 2 and composer.getSkipping()
        // holds. For example, flags of 6 give 2 and may skip, while flags of 3 give 3 and always
        // draw.
        if ((((Number) o2).intValue() & 0x0000000B) == 0x00000002 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(CheckKt.getCheck(Icons.Rounded.INSTANCE), null, null, 0L, composer, 0x00000030, 0x0000000C);
        }
        return Unit.INSTANCE;
    }
}

package app.ui;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import s0.s_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * This is the default tint for AnimatedIcon. It takes the color read from ContentColorKt.getLocalContentColor() and applies the
 * float read from ContentAlphaKt.getLocalContentAlpha() through s_2.b.
 */
public final class ThemeColorProvider extends Lambda implements Function2
{

    public static final ThemeColorProvider INSTANCE;

    static {

        INSTANCE = new ThemeColorProvider();
    }

    public ThemeColorProvider() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, Object o2) {

        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        composer.startReplaceableGroup(1001355605);
        // Current color combined with the current alpha
        long color = s_2.b(((s_2) composer.consume(ContentColorKt.getLocalContentColor())).a, ((Number) composer.consume(ContentAlphaKt.getLocalContentAlpha())).floatValue());
        composer.endReplaceableGroup();
        // The packed long is boxed in s_2; callers read it back through field a.
        return new s_2(color);
    }
}

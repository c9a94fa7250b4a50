package app.ui;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * This is the default tint for AnimatedIcon. It takes the color read from ContentColorKt.getLocalContentColor() and applies the
 * float read from ContentAlphaKt.getLocalContentAlpha() through Color.copy.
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
        long color = Color.copy(((Color) composer.consume(ContentColorKt.getLocalContentColor())).value, ((Number) composer.consume(ContentAlphaKt.getLocalContentAlpha())).floatValue());
        composer.endReplaceableGroup();
        // The packed long is boxed in Color; callers read it back through field a.
        return new Color(color);
    }
}

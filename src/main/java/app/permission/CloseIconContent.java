package app.permission;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.material.icons.rounded.CloseKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* Lambda */ public final class CloseIconContent extends Lambda implements Function2 {

    public static final CloseIconContent instance = new CloseIconContent();

    public CloseIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // This is the same skip test as in DefaultIconContent: the flags masked with 0xB must
        // equal 2 and composer.getSkipping() must hold.
        if ((((Number) o2).intValue() & 0x0000000B) == 0x00000002 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds the rounded close icon once and caches it.
            ImageVector closeIcon = CloseKt._close;
            // The vector is built only while CloseKt._close is null. After that, every draw reuses the
            // stored object, so editing the path below has no effect once the field has been set.
            if (closeIcon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Rounded.Close");
                SolidColor fill = new SolidColor(Color.Black);
                PathBuilder path = new PathBuilder();
                // The coordinates are fixed literals that form a single closed path. Changing any
                // one of them changes the cached shape for every later draw.
                path.moveTo(18.3F, 5.71F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineTo(7.11F, 5.7F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(5.7F, 16.89F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineToRelative(4.89F, 4.89F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(13.41F, 12.0F);
                path.lineToRelative(4.89F, -4.89F);
                path.curveToRelative(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
                path.close();
                ImageVector.Builder.addPath(builder, path.nodes, fill);
                closeIcon = builder.build();
                CloseKt._close = closeIcon;
            }
            // Passes the same flag constants, 0x30 and 0xC, as DefaultIconContent.
            IconKt.Icon(closeIcon, null, null, 0L, composer, 0x00000030, 0x0000000C);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draw-behind block that records the current draw height into a shared float state, then hands the
 * brush to the draw call. AnimatedGradientModifier reads that height back to place its gradient
 * offsets, so the first frame draws with offsets computed from a height of 0.
 */
package app.ui.effects;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SizedBrushDrawBehind extends Lambda<Unit> implements Function1<DrawScope, Unit> {
    public final Brush $brush;
    public final MutableState<Float> $sizeState;

    @Override
    public final Unit invoke(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        // Publish a dimension of the current draw size, then fill the area with the brush
        this.$sizeState.setValue(Size.getHeight(drawScope.getSize()));
        u0.e_2.e(drawScope, this.$brush, 0L, 0L, 0.0F, null, null, 0, 126, null);
        return Unit.INSTANCE;
    }

    public SizedBrushDrawBehind(Brush brush, MutableState<Float> sizeState) {
        super(1);
        this.$brush = brush;
        this.$sizeState = sizeState;
    }
}

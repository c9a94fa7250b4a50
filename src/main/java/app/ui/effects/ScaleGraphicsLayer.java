/*
 * Graphics-layer block that copies two float states into the layer's x and y scale. The values are
 * read inside the block, so a change in either state makes it run again.
 */
package app.ui.effects;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaleGraphicsLayer extends Lambda<Unit> implements Function1<GraphicsLayerScope, Unit> {
    public final State<Float> $scaleXState;
    public final State<Float> $scaleYState;

    @Override
    public final Unit invoke(GraphicsLayerScope graphicsLayerScope) {
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        // Example: a value of 0.5 halves the drawn width about the layer's pivot, and 1 leaves it
        // unchanged.
        graphicsLayerScope.setScaleX(this.$scaleXState.getValue().floatValue());
        graphicsLayerScope.setScaleY(this.$scaleYState.getValue().floatValue());
        return Unit.INSTANCE;
    }

    public ScaleGraphicsLayer(State<Float> scaleXState, State<Float> scaleYState) {
        super(1);
        this.$scaleXState = scaleXState;
        this.$scaleYState = scaleYState;
    }
}

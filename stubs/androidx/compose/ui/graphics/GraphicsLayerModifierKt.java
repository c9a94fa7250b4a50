/* Stand-in for Compose's Modifier.graphicsLayer, with a rotation or with a block: kept as an element. */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class GraphicsLayerModifierKt {
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float rotation,
                                         Object shape, boolean clip, int defaults) {
        // Only the rotation is kept; Compose also applies the scales, alpha, translation, shape
        // and clip.
        return ModifierKt.with(modifier, "rotation", rotation);
    }

    public static Modifier graphicsLayer(Modifier modifier, kotlin.jvm.functions.Function1<?, ?> block) {
        return ModifierKt.with(modifier, "graphicsLayer", block);
    }
}

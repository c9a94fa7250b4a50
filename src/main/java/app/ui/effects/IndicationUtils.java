/*
 * Wraps this package's gradient and press effects in composed modifiers, so their remembered state
 * lives separately for each element they are applied to. The class also acts as a scroll
 * configuration that turns mouse-wheel deltas into scroll offsets. Its remaining static helpers
 * fill a reference cell on first use and shrink a packed size.
 */
package app.ui.effects;

import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;

import java.util.List;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class IndicationUtils implements ScrollConfig {
    /**
     * Shared instance for use as a ScrollConfig; the class holds no state.
     */
    public static final IndicationUtils INSTANCE = new IndicationUtils();

    public static Modifier drawGradientBackground(Modifier modifier, Function2 content) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        // Ratios 1 and 0 place the transparent end at the bottom of the drawn area and the full
        // color at the top.
        AnimatedGradientModifier factory = new AnimatedGradientModifier(content, 1.0F, 0.0F);
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    // Returns the cached value held by the reference, creating and storing it on first use
    public static final n.g_2 getRippleState(ObjectRef ref) {
        n.g_2 cache = (n.g_2) ref.element;
        if (cache == null) {
            cache = new n.g_2(null, null, null, null, 15, null);
            // Later calls with the same ref return this same instance instead of creating another.
            ref.element = cache;
        }
        return cache;
    }

    public static Modifier applyPressedOffset(Modifier modifier, InteractionSource interactionSource, float activeOffsetX) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        // activeOffsetX becomes the x target and the y target is fixed at 0.
        PressedOffsetModifier factory = new PressedOffsetModifier(interactionSource, activeOffsetX, 0.0F);
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    // Sums the scroll deltas of all changes in the event and scales the total by a negative density-based factor
    @Override
    public long calculateMouseWheelScroll(Density $this$calculateMouseWheelScroll, PointerEvent pointerEvent) {
        Intrinsics.checkNotNullParameter($this$calculateMouseWheelScroll, "$this$calculateMouseWheelScroll");
        List<PointerInputChange> changes = pointerEvent.changes;
        // Summing starts from Offset.Zero, so an event with no changes gives a zero scroll.
        long zero = Offset.Zero;
        Offset total = new Offset(zero);
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerInputChange change = changes.get(i);
            long sum = Offset.plus(total.packedValue, change.scrollDelta);
            total = new Offset(sum);
        }
        // Example: where toPx(64) returns 128, a summed delta of (0, 1) becomes (0, -128); the
        // negative factor reverses the wheel direction.
        return Offset.times(total.packedValue, -$this$calculateMouseWheelScroll.toPx(64));
    }

    // Reduces both components by the given amount, clamped at zero
    public static final long deflateSize(long value, float amount) {
        // Example: a 100 x 10 size deflated by 20 becomes 80 x 0, because the height is clamped at
        // zero instead of going negative.
        return SizeKt.Size(Math.max(0.0F, Size.getWidth(value) - amount), Math.max(0.0F, Size.getHeight(value) - amount));
    }
}

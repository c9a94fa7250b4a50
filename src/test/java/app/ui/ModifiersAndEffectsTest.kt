/*
 * Exercises custom modifiers and effects by composing them onto a label and inspecting the
 * resulting modifier elements. It covers selectable and toggle semantics and clicks, the gradient
 * background that sizes itself on draw, and the pressed-state layer. It also covers the
 * mouse-wheel scroll and size deflation helpers, the state suppliers, the preview and the dark
 * theme. elements maps each element's kind to its value. semantics replays a semantics block into
 * a map, so the properties it sets, and their order, can be asserted.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.compose
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.elements
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Density
import app.state.UiState
import app.ui.effects.IndicationUtils
import app.ui.effects.SizedBrushDrawBehind
import app.ui.modifiers.ComposedFocusModifier
import app.ui.modifiers.SelectableModifier
import app.ui.modifiers.SemanticsClearer
import app.ui.modifiers.ToggleAction
import app.ui2.LoadingAlphaSupplier
import app.ui2.UiStateSupplier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifiersAndEffectsTest {
    /**
     * Shared across a test; the toggle loop clears it on each pass.
     */
    private val events = ArrayList<Any?>()
    private val onClick = { events += "click" }

    /** A label laid out with modifier, and the modifier's elements once composed. */
    private fun label(modifier: Modifier) = compose(null) { c ->
        LabelLayout.ShowLabel(modifier, { _, c2, _ ->
            Text("Label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c2, 0, 0, 4) }, c, 0, 0)
    }

    /**
     * Uses the first node, the label layout; if two elements share a kind, the later one wins.
     */
    private fun elements(screen: androidx.compose.runtime.Composition) = screen.nodes()[0].second.modifier.elements().associate { it.kind to it.value }

    /**
     * The LinkedHashMap keeps the order in which the block sets properties, which the toggle test
     * checks. Setting a key twice keeps the last value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun semantics(block: Any?) = LinkedHashMap<String, Any?>().also { seen ->
        (block as Function1<SemanticsPropertyReceiver, Any?>).invoke(object : SemanticsPropertyReceiver { override fun set(key: SemanticsPropertyKey, value: Any?) { seen[key.name] = value } })
    }

    @Test
    fun selectableClicksAndTellsItIsSelected() {
        val screen = label(SelectableModifier.selectable(Modifier, true, MutableInteractionSource(), null, true, Role(3), onClick))
        screen.click("Label")
        assertEquals(listOf("click"), events)
        // Selected is the only semantics property this modifier records.
        assertEquals(mapOf("Selected" to true), semantics(elements(screen)["semantics"]))
    }

    @Test
    fun toggleModifierSetsRoleStateAndClickWhichRunsOnlyWhileEnabled() {
        for (enabled in listOf(true, false)) {
            events.clear()
            val source = MutableInteractionSource()
            // Applied as a composed factory, so its elements exist only after composition.
            val seen = elements(label(composed(Modifier, null, ComposedFocusModifier(onClick, enabled, source, Role(2), ToggleableState.On) as Function3<Modifier, Any, Int, Modifier>)))
            val props = semantics(seen["semantics"])
            // Disabled is added only when enabled is false, after the three keys that are always
            // present.
            assertEquals(listOf("Role", "ToggleableState", "OnClick") + if (enabled) listOf() else listOf("Disabled"), props.keys.toList())
            // The semantics OnClick action runs onClick and returns true even when disabled, which
            // is why the disabled pass still records one click.
            assertEquals(listOf(2, ToggleableState.On, true), listOf(props["Role"], props["ToggleableState"], (props["OnClick"] as Function0<*>).invoke()))
            (seen["pointerInput"] as Function2<Any?, Any?, Any?>).invoke(null, null)
            assertEquals(listOf(enabled, enabled), listOf(seen["focusable"], seen["hoverable"]))
            // Besides the OnClick click, the pointer-input handler adds a second click only while
            // enabled; focusable and hoverable mirror enabled.
            assertEquals(if (enabled) listOf("click", "click") else listOf("click"), events)
        }
        // ToggleAction hands the callback the opposite of the value it was built with, so true
        // gives false.
        ToggleAction({ events += it }, true).invoke()
        assertEquals(false, events.last())
        // The clearer marks the node as invisible to accessibility, setting InvisibleToUser to
        // Unit.
        assertEquals(mapOf("InvisibleToUser" to kotlin.Unit), semantics(SemanticsClearer.INSTANCE))
    }

    @Test
    fun gradientFollowsTheDrawnHeightAndPressedOffsetFollowsThePress() {
        // The colour function returns opaque 0xFF336699. The gradient runs from the same colour
        // with zero alpha to the opaque one.
        val gradient = label(IndicationUtils.drawGradientBackground(Modifier, { _: Any?, _: Any? -> Color(ColorKt.Color(0xFF336699)) }))
        val brush = { ((elements(gradient)["drawBehind"] as SizedBrushDrawBehind).`$brush` as LinearGradient).let { listOf(it.colors.map { c -> c.value ushr 32 }, it.start, it.end) } }
        // Before any draw the brush spans (0,0) to (0,0), since no height is known yet.
        assertEquals(listOf(listOf(0x336699L, 0xFF336699L), OffsetKt.Offset(0f, 0f), OffsetKt.Offset(0f, 0f)), brush())
        // Drawing into a 100×300 canvas rebuilds the brush from that size. Its start, the
        // transparent end, moves to (0, 300) at the bottom, and its end stays at the top.
        val canvas = CanvasDrawScope(100f, 300f)
        (elements(gradient)["drawBehind"] as SizedBrushDrawBehind).invoke(canvas)
        assertEquals(300f, Size.getHeight(canvas.size))
        assertEquals(listOf(listOf(0x336699L, 0xFF336699L), OffsetKt.Offset(0f, 300f), OffsetKt.Offset(0f, 0f)), brush())
        // The draw-behind issues exactly one draw call.
        assertEquals(1, canvas.drawn.size)

        val source = MutableInteractionSource()
        val pressed = label(IndicationUtils.applyPressedOffset(Modifier, source, 12f))
        // Runs the graphics-layer block against a scope that records, in call order, the values
        // passed to the two scale setters.
        val layer = { ArrayList<Float>().also { out ->
            (elements(pressed)["graphicsLayer"] as Function1<GraphicsLayerScope, *>).invoke(object : GraphicsLayerScope {
                override fun setScaleX(value: Float) { out += value }
                override fun setScaleY(value: Float) { out += value }
            }) } }
        assertEquals(listOf(0f, 0f), layer())
        source.pressed.value = true
        // Pressing puts the 12 into the first recorded value and leaves the second at 0;
        // unpressed, both are 0.
        assertEquals(listOf(12f, 0f), layer())
    }

    @Test
    fun mouseWheelScrollsAgainstTheSumOfItsDeltasAndSizesDeflateToZeroAtMost() {
        val density = object : Density { override val density = 2f }
        val event = PointerEvent(listOf(PointerInputChange(OffsetKt.Offset(1f, 2f)), PointerInputChange(OffsetKt.Offset(3f, 4f))))
        // The deltas sum to (4, 6), and at density 2 each unit becomes -128, giving (-512, -768),
        // opposite in sign to the wheel.
        assertEquals(OffsetKt.Offset(-512f, -768f), IndicationUtils.INSTANCE.calculateMouseWheelScroll(density, event))
        // With no changes the sum is zero, and negating it gives -0f in each coordinate.
        assertEquals(OffsetKt.Offset(-0f, -0f), IndicationUtils.INSTANCE.calculateMouseWheelScroll(density, PointerEvent(listOf())))
        // Each side shrinks by 5 but stops at 0: 10 gives 5, and 3 gives 0 rather than -2.
        assertEquals(SizeKt.Size(5f, 0f), IndicationUtils.deflateSize(SizeKt.Size(10f, 3f), 5f))
    }

    @Test
    fun suppliersReadTheCurrentStateAndThePreviewShowsTheContentInTheTheme() {
        val state = mutableStateOf<UiState>(UiState.Loading.instance)
        val supplier = UiStateSupplier(state)
        val alpha = LoadingAlphaSupplier(state)
        // Both suppliers read the state on every invoke, so a change is seen without rebuilding
        // them; alpha is 0 while loading and 1 when ready.
        assertEquals(listOf(UiState.Loading.instance, 0f), listOf(supplier.invoke(), alpha.invoke()))
        state.value = UiState.Ready.instance
        assertEquals(listOf(UiState.Ready.instance, 1f), listOf(supplier.invoke(), alpha.invoke()))

        val preview = compose(null) { c -> app.ui2.ScreenComposables.screenComposable.invoke(c, 0) }
        // The preview puts two empty texts in a column on the light theme's white surface.
        assertEquals("Surface background=#FFFFFFFF\n  Column\n    Text \"\"\n    Text \"\"", preview.print())
        val dark = compose(null) { c -> app.theme.Theme.AppTheme(true, app.ui2.ComposableCache.cachedComposable, c, 0, 0) }
        // With dark set to true, the theme's surface becomes #FF121212.
        assertEquals("Surface background=#FF121212", dark.print().lines()[0])
    }
}

/*
 * Modifier transform run during composition: when enabled it attaches a pointer input handler to
 * the incoming Modifier, and otherwise it returns the Modifier unchanged. invoke receives the
 * Modifier, the Composer and the changed flags. In the enabled case it remembers one coroutine
 * scope per composition and builds a PointerInputHandler from that scope, the captured state
 * holders and the callback. The MutableState and State fields are passed on as holders without
 * being read here.
 */
package app.songlist;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AnimatedModifier extends Lambda implements Function3 {
   public final boolean enabled;
   public final o.a0_2 interactionSource;
   public final InteractionSource modifier;
   public final float maxOffset;
   public final MutableState<Float> offsetAnimatable;
   public final State<Float> valueState;
   public final State<Function1<Float, Unit>> onValueChange;

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Modifier $this$composed = (Modifier)receiver;
      Composer $composer = (Composer)composerArg;
      c0.j_2.c((Number)changedArg, $this$composed, "$this$composed", $composer, 2005148953);
      // When disabled, no pointer handling is added and the receiver is returned as is.
      if (this.enabled) {
         $composer.startReplaceableGroup(773894976);
         // Remembered coroutine scope for the pointer input handler
         $composer.startReplaceableGroup(-492369756);
         Object remembered = $composer.rememberedValue();
         // The scope is created once, wrapped in a CompositionScopedCoroutineScopeCanceller and stored. Later passes reuse it, so the
         // handler always gets the same scope.
         if (remembered == Composer.Companion.getEmpty()) {
            kotlinx.coroutines.CoroutineScope newScope = EffectsKt.createCompositionCoroutineScope($composer);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(newScope);
            $composer.updateRememberedValue(scopeHolder);
            remembered = scopeHolder;
         }

         $composer.endReplaceableGroup();
         kotlinx.coroutines.CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller)remembered).coroutineScope;
         $composer.endReplaceableGroup();
         // pointerInput restarts its block when any value in the key array changes, so a new
         // interactionSource, modifier or maxOffset starts a fresh handler. maxOffset is used only
         // as a key and is not passed to PointerInputHandler.
         $this$composed = SuspendingPointerInputFilterKt.pointerInput($this$composed, new Object[]{this.interactionSource, this.modifier, this.maxOffset}, new PointerInputHandler(this.offsetAnimatable, this.valueState, coroutineScope, this.interactionSource, this.onValueChange, null));
      }

      $composer.endReplaceableGroup();
      return $this$composed;
   }

   public AnimatedModifier(boolean enabled, o.a0_2 interactionSource, InteractionSource modifier, float maxOffset, MutableState<Float> offsetAnimatable, State<Float> valueState, State<? extends Function1<? super Float, Unit>> onValueChange) {
      super(3);
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.maxOffset = maxOffset;
      this.offsetAnimatable = offsetAnimatable;
      this.valueState = valueState;
      // The wildcard-typed argument is narrowed to the field's exact generic type; the cast is
      // unchecked and does nothing at run time.
      this.onValueChange = (State<Function1<Float, Unit>>) (State) onValueChange;
   }
}

/*
 * Two composable button wrappers that resolve their optional styling arguments and hand them to
 * Material's Button. Each call folds the caller's changed flags and its own Composer.changed
 * checks into $dirty, which has one 3-bit slot per parameter. It then either skips the body, or
 * fills in defaults, builds ButtonColors and calls Button with a flags word rearranged to match
 * Button's parameter order. SongActionButton wraps an ImageVector in a composable lambda that
 * draws an Icon; SongActionButtonWithIcon forwards the caller's content lambda. Both register a
 * Recompose lambda that calls the same method again with the resolved values.
 */
package app.songlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongButtonsKt {
   /**
    * Parameter names do not match their types: contentPadding holds the ButtonElevation, shape
    * holds the PaddingValues and border holds the Shape. Each reaches Button in the position that
    * fits its type. In defaults, bit i (value 1 << i) marks argument i as omitted; for example,
    * defaults = 6 means backgroundColor and contentColor are computed below.
    */
   public static final void SongActionButton(Modifier modifier, long backgroundColor, long contentColor, ButtonElevation contentPadding, PaddingValues shape, Shape border, InteractionSource interactionSource, Function0<Unit> onClick, ImageVector icon, Composer composer, int changed, int defaults) {
      // Slot i of $dirty occupies bits 3i+1 to 3i+3, so a slot value v appears as v << 3i (slot 0
      // is mask 14, slot 1 is mask 112). Bit 0 is the bit that the Recompose replay sets through
      // changed | 1.
      int $dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Composer $composer = composer.startRestartGroup(-687947068);
      // Record which arguments changed since the last composition
      if ((defaults & 1) != 0) {
         // An omitted modifier gets 6 in slot 0 with no changed call. Otherwise the composer is
         // asked only when the caller left the slot empty, and the answer is 4 for a new value or
         // 2 for the same one.
         $dirty |= 6;
      } else if ((changed & 14) == 0) {
         $dirty |= $composer.changed(modifier) ? 4 : 2;
      }

      if ((changed & 112) == 0) {
         // When backgroundColor is defaulted, changed is never called and the slot gets 16 no matter
         // what value was passed.
         $dirty |= (defaults & 2) == 0 && $composer.changed(backgroundColor) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         $dirty |= (defaults & 4) == 0 && $composer.changed(contentColor) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         $dirty |= (defaults & 8) == 0 && $composer.changed(contentPadding) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         $dirty |= (defaults & 16) == 0 && $composer.changed(shape) ? 16384 : 8192;
      }

      if ((changed & 458752) == 0) {
         $dirty |= (defaults & 32) == 0 && $composer.changed(border) ? 131072 : 65536;
      }

      if ((defaults & 64) != 0) {
         // An omitted interactionSource, onClick or icon gets 6 in its slot without asking the
         // composer: 1572864 is 6 << 18, 12582912 is 6 << 21 and 100663296 is 6 << 24.
         $dirty |= 1572864;
      } else if ((changed & 3670016) == 0) {
         $dirty |= $composer.changed(interactionSource) ? 1048576 : 524288;
      }

      if ((defaults & 128) != 0) {
         $dirty |= 12582912;
      } else if ((changed & 29360128) == 0) {
         $dirty |= $composer.changed(onClick) ? 8388608 : 4194304;
      }

      if ((defaults & 256) != 0) {
         $dirty |= 100663296;
      } else if ((234881024 & changed) == 0) {
         $dirty |= $composer.changed(icon) ? 67108864 : 33554432;
      }

      Modifier resolvedModifier;
      ButtonElevation resolvedPadding = contentPadding;
      PaddingValues resolvedShape = shape;
      Shape resolvedBorder = border;
      InteractionSource resolvedInteractionSource = interactionSource;
      // Skip when nothing changed
      if ((191739611 & $dirty) == 38347922 && $composer.getSkipping()) {
         // The mask 191739611 keeps bit 0 plus the low and high bits of all nine slots, and the
         // match value 38347922 has only each slot's low bit set. A pass therefore skips only when
         // every slot reads 2 or 6 and bit 0 is clear. For example, a modifier reported as 4 does
         // not match, so the body runs. A replay with changed | 1 also never skips.
         $composer.skipToGroupEnd();
         resolvedModifier = modifier;
      } else {
         $composer.startDefaults();
         // A set bit 0 with getDefaultsInvalid() false means the values arrive already resolved by an earlier pass.
         // Only the slots of defaulted parameters are cleared, and nothing is recomputed.
         if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               // Even when the earlier results are reused, each defaulted slot is cleared to 0
               // (-113 is ~112). The default values then carry no changed information into
               // buttonColors or Button.
               $dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               $dirty &= -897;
            }

            if ((defaults & 8) != 0) {
               $dirty &= -7169;
            }

            if ((defaults & 16) != 0) {
               $dirty &= -57345;
            }

            if ((defaults & 32) != 0) {
               $dirty &= -458753;
            }

            resolvedModifier = modifier;
         } else {
            if ((defaults & 1) != 0) {
               resolvedModifier = Modifier.Companion;
            } else {
               resolvedModifier = modifier;
            }

            if ((defaults & 2) != 0) {
               // backgroundColor falls back to the primary color of the LocalColors currently in
               // scope.
               backgroundColor = ((Colors) $composer.consume(ColorsKt.getLocalColors())).getPrimary();
               $dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               // This must follow the backgroundColor step, because contentColorFor receives the
               // background that may have just been taken from the theme.
               contentColor = ColorsKt.contentColorFor(backgroundColor, $composer);
               $dirty &= -897;
            }

            if ((defaults & 8) != 0) {
               float zero = (float)0;
               // Every elevation argument is zero.
               resolvedPadding = ButtonDefaults.INSTANCE.elevation(zero, zero, zero, zero, $composer, 16);
               $dirty &= -7169;
            }

            if ((defaults & 16) != 0) {
               // The PaddingValues argument, named shape, falls back to
               // ButtonDefaults.ContentPadding.
               resolvedShape = ButtonDefaults.ContentPadding;
               $dirty &= -57345;
            }

            if ((defaults & 32) != 0) {
               // The Shape argument, named border, falls back to a circle.
               resolvedBorder = RoundedCornerShapeKt.getCircleShape();
               $dirty &= -458753;
            }

            if ((defaults & 64) != 0) {
               // The first pass finds the Composer.Companion.getEmpty() sentinel and stores a new MutableInteractionSource. Later
               // passes reuse the stored one, so the default interaction source keeps its
               // identity.
               $composer.startReplaceableGroup(-492369756);
               Object remembered = $composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new MutableInteractionSource();
                  $composer.updateRememberedValue(remembered);
               }

               $composer.endReplaceableGroup();
               resolvedInteractionSource = (InteractionSource)remembered;
            }
         }

         $composer.endDefaults();
         // The two >> 3 terms move backgroundColor's slot 1 to slot 0 and contentColor's slot 2 to
         // slot 1. The value 12 (4 + 8) sets the default bits for the third and fourth parameters,
         // which this call does not supply.
         ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(backgroundColor, contentColor, $composer, 32768 | $dirty >> 3 & 14 | $dirty >> 3 & 112, 12);
         // $dirty is reassigned above, and a local class can only capture effectively final
         // variables, so the value is copied here.
         int iconFlags = $dirty;
         // Button content that draws the icon with a null content description. The icon's slot 8
         // is moved down to slot 0 (>> 24), and 48 (6 << 3) fills slot 1 for the null.
         final class IconContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
               RowScope $this$Button = (RowScope)scopeArg;
               Composer innerComposer = (Composer)composerArg;
               int it = ((Number)changedArg).intValue();
               Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
               // 81 keeps bit 0 and the low and high bits of slot 1, so this is the same skip test
               // as the outer one, applied to a single slot.
               if ((it & 81) == 16 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  IconKt.Icon(icon, null, null, 0L, innerComposer, iconFlags >> 24 & 14 | 48, 12);
               }

               return Unit.INSTANCE;
            }

            public IconContent() {
               super(3);
            }
         }
         ComposableLambda iconLambda = ComposableLambdaKt.composableLambda($composer, 1754106068, new IconContent());
         int shiftedDirty = $dirty << 3;
         // Each term moves a $dirty slot to the slot of the Button parameter it feeds: onClick
         // from slot 7 to 0 (>> 21), modifier from 0 to 1 (<< 3), interactionSource from 6 to 3
         // (>> 9), contentPadding from 3 to 4, border stays at 5, and shape goes from 4 to 8 (<<
         // 12). 805306368 (6 << 27) fills slot 9 for the icon lambda, and 68 (4 + 64) sets the
         // default bits for Button's third and seventh parameters.
         androidx.compose.material.ButtonKt.Button(onClick, resolvedModifier, false, resolvedInteractionSource, resolvedPadding, resolvedBorder, null, buttonColors, resolvedShape, (Function3)iconLambda, $composer, 805306368 | $dirty >> 21 & 14 | shiftedDirty & 112 | $dirty >> 9 & 7168 | shiftedDirty & 57344 | 458752 & $dirty | $dirty << 12 & 234881024, 68);
      }

      // Schedule recomposition with the resolved arguments
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The copies are taken after resolution, so the replay passes the computed defaults back
         // in. Several of these locals are reassigned above and could not be captured directly.
         Modifier finalModifier = resolvedModifier;
         long finalBackgroundColor = backgroundColor;
         long finalContentColor = contentColor;
         ButtonElevation finalPadding = resolvedPadding;
         PaddingValues finalShape = resolvedShape;
         Shape finalBorder = resolvedBorder;
         InteractionSource finalInteractionSource = resolvedInteractionSource;
         final class Recompose extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer innerComposer = (Composer)composerArg;
               ((Number)changedArg).intValue();
               // changed | 1 makes the replay run the body. Unless getDefaultsInvalid() is true,
               // it also keeps these values instead of recomputing defaults, while defaults itself
               // is passed on unchanged.
               SongButtonsKt.SongActionButton(finalModifier, finalBackgroundColor, finalContentColor, finalPadding, finalShape, finalBorder, finalInteractionSource, onClick, icon, innerComposer, changed | 1, defaults);
               return Unit.INSTANCE;
            }

            public Recompose() {
               super(2);
            }
         }
         scope.updateScope(new Recompose());
      }

   }

   /**
    * Same flow as SongActionButton, except icon is already a RowScope content lambda and goes
    * straight to Button.
    */
   public static final void SongActionButtonWithIcon(Modifier modifier, long backgroundColor, long contentColor, ButtonElevation contentPadding, PaddingValues shape, Shape border, InteractionSource interactionSource, Function0<Unit> onClick, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> icon, Composer composer, int changed, int defaults) {
      int $dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Intrinsics.checkNotNullParameter(icon, "icon");
      Composer $composer = composer.startRestartGroup(-710437217);
      // Record which arguments changed since the last composition
      if ((defaults & 1) != 0) {
         $dirty |= 6;
      } else if ((changed & 14) == 0) {
         $dirty |= $composer.changed(modifier) ? 4 : 2;
      }

      if ((changed & 112) == 0) {
         $dirty |= (defaults & 2) == 0 && $composer.changed(backgroundColor) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         $dirty |= (defaults & 4) == 0 && $composer.changed(contentColor) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         $dirty |= (defaults & 8) == 0 && $composer.changed(contentPadding) ? 2048 : 1024;
      }

      if ((changed & 57344) == 0) {
         $dirty |= (defaults & 16) == 0 && $composer.changed(shape) ? 16384 : 8192;
      }

      if ((changed & 458752) == 0) {
         $dirty |= (defaults & 32) == 0 && $composer.changed(border) ? 131072 : 65536;
      }

      if ((defaults & 64) != 0) {
         $dirty |= 1572864;
      } else if ((changed & 3670016) == 0) {
         $dirty |= $composer.changed(interactionSource) ? 1048576 : 524288;
      }

      if ((defaults & 128) != 0) {
         $dirty |= 12582912;
      } else if ((changed & 29360128) == 0) {
         $dirty |= $composer.changed(onClick) ? 8388608 : 4194304;
      }

      if ((defaults & 256) != 0) {
         $dirty |= 100663296;
      } else if ((234881024 & changed) == 0) {
         $dirty |= $composer.changed(icon) ? 67108864 : 33554432;
      }

      Modifier resolvedModifier;
      ButtonElevation resolvedPadding = contentPadding;
      PaddingValues resolvedShape = shape;
      Shape resolvedBorder = border;
      InteractionSource resolvedInteractionSource = interactionSource;
      // Skip when nothing changed
      if ((191739611 & $dirty) == 38347922 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
         resolvedModifier = modifier;
      } else {
         $composer.startDefaults();
         if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               $dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               $dirty &= -897;
            }

            if ((defaults & 8) != 0) {
               $dirty &= -7169;
            }

            if ((defaults & 16) != 0) {
               $dirty &= -57345;
            }

            if ((defaults & 32) != 0) {
               $dirty &= -458753;
            }

            resolvedModifier = modifier;
         } else {
            if ((defaults & 1) != 0) {
               resolvedModifier = Modifier.Companion;
            } else {
               resolvedModifier = modifier;
            }

            if ((defaults & 2) != 0) {
               backgroundColor = ((Colors) $composer.consume(ColorsKt.getLocalColors())).getPrimary();
               $dirty &= -113;
            }

            if ((defaults & 4) != 0) {
               contentColor = ColorsKt.contentColorFor(backgroundColor, $composer);
               $dirty &= -897;
            }

            if ((defaults & 8) != 0) {
               float zero = (float)0;
               resolvedPadding = ButtonDefaults.INSTANCE.elevation(zero, zero, zero, zero, $composer, 16);
               $dirty &= -7169;
            }

            if ((defaults & 16) != 0) {
               resolvedShape = ButtonDefaults.ContentPadding;
               $dirty &= -57345;
            }

            if ((defaults & 32) != 0) {
               resolvedBorder = RoundedCornerShapeKt.getCircleShape();
               $dirty &= -458753;
            }

            if ((defaults & 64) != 0) {
               $composer.startReplaceableGroup(-492369756);
               Object remembered = $composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new MutableInteractionSource();
                  $composer.updateRememberedValue(remembered);
               }

               $composer.endReplaceableGroup();
               resolvedInteractionSource = (InteractionSource)remembered;
            }
         }

         $composer.endDefaults();
         ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(backgroundColor, contentColor, $composer, 32768 | $dirty >> 3 & 14 | $dirty >> 3 & 112, 12);
         int shiftedDirty = $dirty << 3;
         // The slot moves are the same as in SongActionButton, except that icon's own slot 8 moves
         // into Button's content slot 9 (<< 3, mask 1879048192) instead of a fixed value.
         androidx.compose.material.ButtonKt.Button(onClick, resolvedModifier, false, resolvedInteractionSource, resolvedPadding, resolvedBorder, null, buttonColors, resolvedShape, icon, $composer, $dirty >> 21 & 14 | shiftedDirty & 112 | $dirty >> 9 & 7168 | 57344 & shiftedDirty | 458752 & $dirty | $dirty << 12 & 234881024 | shiftedDirty & 1879048192, 68);
      }

      // Schedule recomposition with the resolved arguments
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         long finalBackgroundColor = backgroundColor;
         long finalContentColor = contentColor;
         ButtonElevation finalPadding = resolvedPadding;
         PaddingValues finalShape = resolvedShape;
         Shape finalBorder = resolvedBorder;
         InteractionSource finalInteractionSource = resolvedInteractionSource;
         final class Recompose extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer innerComposer = (Composer)composerArg;
               ((Number)changedArg).intValue();
               SongButtonsKt.SongActionButtonWithIcon(finalModifier, finalBackgroundColor, finalContentColor, finalPadding, finalShape, finalBorder, finalInteractionSource, onClick, icon, innerComposer, changed | 1, defaults);
               return Unit.INSTANCE;
            }

            public Recompose() {
               super(2);
            }
         }
         scope.updateScope(new Recompose());
      }

   }
}

/*
 * Renders one MediaItemInfo as a full-width row through ButtonKt.IconLabelButton, passing the
 * song's album art URI, title and artist. It keeps no $dirty word and has no skip test, so every
 * call runs the body.
 */
package app.songlist;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.media.MediaItemInfo;

import androidx.compose.foundation.layout.PaddingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongItemKt {
   /**
    * Shows one song as an IconLabelButton with album art, title and artist. Bit 1 of defaults
    * replaces modifier with Modifier.Companion.
    */
   public static final void SongItem(Function0<Unit> onClick, Modifier modifier, MediaItemInfo song, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Intrinsics.checkNotNullParameter(song, "song");
      Composer $composer = composer.startRestartGroup(545817711);
      Modifier resolvedModifier;
      if ((defaults & 2) != 0) {
         resolvedModifier = Modifier.Companion;
      } else {
         resolvedModifier = modifier;
      }

      // The modifier is widened to full width and padded before use. changed << 21 masked by
      // 29360128 moves onClick's slot 0 to slot 7, its position here. 24576 (6 << 12) fills slot 4
      // for the constant 56, and 96 (32 + 64) sets the default bits for the two null arguments.
      ButtonKt.IconLabelButton(PaddingKt.padding(SizeKt.fillMaxWidth(resolvedModifier), 8, 0.0F, 2), song.albumArtUri, song.title, song.artist, 56, null, null, onClick, $composer, 29360128 & changed << 21 | 24576, 96);
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = resolvedModifier;
         final class Recompose extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer innerComposer = (Composer)composerArg;
               ((Number)changedArg).intValue();
               // The replay passes back the resolved modifier with bit 0 set.
               SongItemKt.SongItem(onClick, finalModifier, song, innerComposer, changed | 1, defaults);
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

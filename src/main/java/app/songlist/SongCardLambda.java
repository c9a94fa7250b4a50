/*
 * Stored call to ButtonKt.IconAndText: the constructor captures the eight arguments, and each
 * invoke repeats the call with the Composer it is given.
 */
package app.songlist;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongCardLambda extends Lambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final String subtitle;
   public final String artist;
   public final float spacing;
   public final CornerBasedShape colors;
   public final int changedFlags;
   public final int defaultFlags;

   public SongCardLambda(Modifier modifier, String title, String subtitle, String artist, float spacing, CornerBasedShape colors, int changedFlags, int defaultFlags) {
      super(2);
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.artist = artist;
      this.spacing = spacing;
      this.colors = colors;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed number is read and dropped. changedFlags | 1 sets bit 0 for the
      // repeated call, and defaultFlags is passed on unchanged, so arguments that were omitted
      // stay marked as omitted.
      ButtonKt.IconAndText(this.modifier, this.title, this.subtitle, this.artist, this.spacing, this.colors, $composer, this.changedFlags | 1, this.defaultFlags);
      return Unit.INSTANCE;
   }
}

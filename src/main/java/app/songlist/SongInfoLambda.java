/*
 * Saved invocation of ButtonKt.LabelTextRow: the eight constructor arguments are held in fields
 * and replayed through the Composer that each invoke receives.
 */
package app.songlist;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SongInfoLambda extends Lambda implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final float alpha;
   public final CornerBasedShape colors;
   public final String subtitle;
   public final String caption;
   public final int changedFlags;
   public final int defaultFlags;

   public SongInfoLambda(Modifier modifier, String text, float alpha, CornerBasedShape colors, String subtitle, String caption, int changedFlags, int defaultFlags) {
      super(2);
      this.modifier = modifier;
      this.text = text;
      this.alpha = alpha;
      this.colors = colors;
      this.subtitle = subtitle;
      this.caption = caption;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The changed value passed to invoke is discarded. The stored changedFlags gains bit 0, and
      // defaultFlags is forwarded as is, keeping the same omitted arguments.
      ButtonKt.LabelTextRow(this.modifier, this.text, this.alpha, this.colors, this.subtitle, this.caption, $composer, this.changedFlags | 1, this.defaultFlags);
      return Unit.INSTANCE;
   }
}

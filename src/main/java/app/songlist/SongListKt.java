/*
 * Renders a song list from a SongsState: one SongItem per song on Success, a LoadingIndicator on
 * Loading, the text "Error" on Error, and nothing for any other state. Clicking a row calls the
 * click handler with that row's MediaItemInfo. If the caller omits the handler, IgnoreSongLambda
 * is used and ignores the click. Two changed slots are tracked, the body is skipped when both read
 * unchanged, and a Recompose lambda calls SongList again.
 */
package app.songlist;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.media.MediaItemInfo;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongListKt {
   /**
    * Bit 1 of defaults (value 2) marks onSongClick as omitted. IgnoreSongLambda is substituted
    * only after the skip test, so a skipped pass keeps songClickHandler as it was passed.
    */
   public static final void SongList(SongsState songs, Function1<? super MediaItemInfo, Unit> onSongClick, Composer composer, int changed, int defaults) {
      int $dirty = changed;
      Intrinsics.checkNotNullParameter(songs, "songs");
      Composer $composer = composer.startRestartGroup(399026468);
      if ((defaults & 1) != 0) {
         $dirty |= 6;
      } else if ((changed & 14) == 0) {
         $dirty |= $composer.changed(songs) ? 4 : 2;
      }

      Function1 songClickHandler;
      if ((defaults & 2) != 0) {
         $dirty |= 48;
         songClickHandler = onSongClick;
      } else if ((changed & 112) == 0) {
         songClickHandler = onSongClick;
         $dirty |= $composer.changed(onSongClick) ? 32 : 16;
      } else {
         songClickHandler = onSongClick;
      }

      // 91 keeps bit 0 and the low and high bits of slots 0 and 1, and 18 requires only both low
      // bits. For example, songs reported as changed (slot 0 = 4) with the handler the same (16)
      // masks to 16, so the body runs.
      if ((91 & $dirty) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if ((defaults & 2) != 0) {
            songClickHandler = SongListKt.IgnoreSongLambda.INSTANCE;
         }

         if (songs instanceof SongsState.Success) {
            // Each branch opens its own replaceable group with a distinct key, so switching
            // between states swaps the content instead of sharing one group.
            $composer.startReplaceableGroup(-223639364);
            // Rows are emitted in list order; an empty list leaves the group empty.
            Iterator<MediaItemInfo> songIterator = ((SongsState.Success)songs).songs.iterator();

            while(songIterator.hasNext()) {
               MediaItemInfo song = songIterator.next();
               // Copied on each iteration so that every row's action reports its own song to the
               // same handler.
               Function1 handler = songClickHandler;
               final class SongClickAction extends Lambda implements Function0 {
                  @Override
                  public final Object invoke() {
                     handler.invoke(song);
                     return Unit.INSTANCE;
                  }

                  public SongClickAction() {
                     super(0);
                  }
               }
               // A null modifier with defaults 2 makes SongItem use Modifier.Companion. changed
               // 512 (8 << 6) sets only the high bit of slot 2, the song, and leaves onClick's
               // slot 0 at zero.
               SongItemKt.SongItem(new SongClickAction(), null, song, $composer, 512, 2);
            }

            $composer.endReplaceableGroup();
         } else if (Intrinsics.areEqual(songs, SongsState.Loading.INSTANCE)) {
            // The comparison is against INSTANCE because Loading and Error do not override equals:
            // only the shared instance matches, and any other Loading object falls through to the
            // last branch.
            $composer.startReplaceableGroup(-223639252);
            LoadingIndicatorKt.LoadingIndicator(null, $composer, 0, 1);
            $composer.endReplaceableGroup();
         } else if (Intrinsics.areEqual(songs, SongsState.Error.INSTANCE)) {
            $composer.startReplaceableGroup(-223639214);
            // changed 6 fills slot 0 for the literal string, and 65534 sets the default bits for
            // all fifteen parameters after it.
            TextKt.Text("Error", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65534);
            $composer.endReplaceableGroup();
         } else {
            // Any other SongsState renders nothing but still opens and closes its own group.
            $composer.startReplaceableGroup(-223639198);
            $composer.endReplaceableGroup();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Function1 finalClickHandler = songClickHandler;
         final class Recompose extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer innerComposer = (Composer)composerArg;
               ((Number)changedArg).intValue();
               // The handler is replayed as resolved on this pass, and defaults still marks it as
               // omitted, so IgnoreSongLambda is substituted again.
               SongListKt.SongList(songs, finalClickHandler, innerComposer, changed | 1, defaults);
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
    * Shared default for onSongClick that does nothing with the song. It still throws if given
    * null, through checkNotNullParameter.
    */
   public static final class IgnoreSongLambda extends Lambda implements Function1 {
      public static final SongListKt.IgnoreSongLambda INSTANCE = new SongListKt.IgnoreSongLambda();

      @Override
      public final Object invoke(Object it) {
         Intrinsics.checkNotNullParameter((MediaItemInfo)it, "it");
         return Unit.INSTANCE;
      }

      public IgnoreSongLambda() {
         super(1);
      }
   }
}

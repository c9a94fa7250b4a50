package app.songlist;

import app.media.MediaItemInfo;
import c0.x1_2;

import q.v0_2;

public final class SongItemKt {
   /**
    * Shows one song as an IconLabelButton with album art, title and artist. Bit 1 of defaults
    * replaces modifier with n0.i_2.a_2.k.
    */
   public static final void SongItem(w8.a_2<l8.l_2> onClick, n0.i_2 modifier, MediaItemInfo song, c0.g_2 composer, int changed, int defaults) {
      x8.j_2.e(onClick, "onClick");
      x8.j_2.e(song, "song");
      c0.g_2 $composer = composer.w(545817711);
      n0.i_2 resolvedModifier;
      if ((defaults & 2) != 0) {
         resolvedModifier = n0.i_2.a_2.k;
      } else {
         resolvedModifier = modifier;
      }

      // changed << 21 & 29360128 moves onClick's slot 0 to slot 7, its position in this call.
      // 24576 fills the slot of the constant 56.
      ButtonKt.IconLabelButton(a0.c_2.I(v0_2.e(resolvedModifier), 8, 0.0F, 2), song.albumArtUri, song.title, song.artist, 56, null, null, onClick, $composer, 29360128 & changed << 21 | 24576, 96);
      x1_2 scope = $composer.L();
      if (scope != null) {
         n0.i_2 finalModifier = resolvedModifier;
         final class Recompose extends x8.k_2 implements w8.p_2 {
            @Override
            public final Object I(Object composerArg, Object changedArg) {
               c0.g_2 innerComposer = (c0.g_2)composerArg;
               ((Number)changedArg).intValue();
               SongItemKt.SongItem(onClick, finalModifier, song, innerComposer, changed | 1, defaults);
               return l8.l_2.a;
            }

            public Recompose() {
               super(2);
            }
         }
         scope.a(new Recompose());
      }

   }
}

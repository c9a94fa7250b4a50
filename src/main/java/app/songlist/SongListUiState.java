/*
 * Holder for a single SongsState; its text form, hash and equality are all delegated to that one
 * field.
 */
package app.songlist;

import kotlin.jvm.internal.Intrinsics;

public final class SongListUiState {
   public final SongsState songsState;

   public SongListUiState(SongsState songsState) {
      this.songsState = songsState;
   }

   @Override
   public final String toString() {
      return "SongListUiState(songsState=" + this.songsState + ")";
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when songsState is null, whereas equals handles null through
      // areEqual.
      return this.songsState.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SongListUiState)) {
         return false;
      } else {
         SongListUiState that = (SongListUiState)other;
         return Intrinsics.areEqual(this.songsState, that.songsState);
      }
   }
}

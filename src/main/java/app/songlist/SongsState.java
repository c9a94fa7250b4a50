/*
 * The states a song list can be in: Success, which carries the songs with their SortOrder and a
 * blacklist flag, and Error and Loading, which have no fields and each expose one shared INSTANCE.
 * Success compares by value. Error and Loading inherit identity equality, so only their INSTANCE
 * objects compare equal to themselves.
 */
package app.songlist;

import app.media.MediaItemInfo;
import order.SortOrder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface SongsState {
   public static final class Success implements SongsState {
      public final List<MediaItemInfo> songs;
      public final SortOrder songOrder;
      public final boolean songsAreBlacklisted;

      /**
       * The two-argument form takes a raw List and always sets songsAreBlacklisted to false.
       */
      public Success(List songs, SortOrder songOrder) {
         this.songs = songs;
         this.songOrder = songOrder;
         this.songsAreBlacklisted = false;
      }

      public Success(List<MediaItemInfo> songs, SortOrder songOrder, boolean songsAreBlacklisted) {
         this.songs = songs;
         this.songOrder = songOrder;
         this.songsAreBlacklisted = songsAreBlacklisted;
      }

      @Override
      public final String toString() {
         return "Success(songs=" + this.songs + ", songOrder=" + this.songOrder + ", songsAreBlacklisted=" + this.songsAreBlacklisted + ")";
      }

      @Override
      public final int hashCode() {
         // Uses the usual 31-multiplier combination: songs hash 1, order hash 2 and blacklisted
         // true give (1 * 31 + 2) * 31 + 1 = 1024. A null songs or songOrder throws here, although
         // equals accepts them.
         int result = this.songs.hashCode();
         result = result * 31 + this.songOrder.hashCode();
         result = result * 31;
         return result + (this.songsAreBlacklisted ? 1 : 0);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SongsState.Success)) {
            return false;
         } else {
            SongsState.Success that = (SongsState.Success)other;
            if (!Intrinsics.areEqual(this.songs, that.songs)) {
               return false;
            } else if (!Intrinsics.areEqual(this.songOrder, that.songOrder)) {
               return false;
            } else {
               return this.songsAreBlacklisted == that.songsAreBlacklisted;
            }
         }
      }
   }

   public static final class Error implements SongsState {
      public static final SongsState.Error INSTANCE = new SongsState.Error();
   }

   public static final class Loading implements SongsState {
      public static final SongsState.Loading INSTANCE = new SongsState.Loading();
   }
}

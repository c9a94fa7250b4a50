/*
 * Holds two shared placeholders, a playback state and a metadata object, built once when the class
 * loads. The controller substitutes them for null or incomplete session values.
 */
package app.music.playback;

import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.ArrayList;

public final class PlaybackDefaults {
    public static final PlaybackStateCompat EMPTY_PLAYBACK_STATE;
    public static final MediaMetadataCompat EMPTY_METADATA;

    static {
        ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
        // STATE_NONE, with zero position and speed and no active item. The timestamp is fixed when
        // the class loads.
        EMPTY_PLAYBACK_STATE = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0L, 0.0F, SystemClock.elapsedRealtime()).setActiveQueueItemId(MediaSessionCompat.QueueItem.UNKNOWN_ID).build();
        // Contains only a media id and a zero duration, so a reader asking for the duration gets 0
        // rather than a missing key.
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "");
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L);
        EMPTY_METADATA = builder.build();
    }

}

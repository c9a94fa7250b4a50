/* Stand-in for ExoPlayer's media session extension (not served): the session's commands (play, pause, seek,
   stop, skip, skip to queue item, prepare and play from a media id, repeat) go to the player, preparer (the
   actions it supports) and navigator; each player event publishes the playback state, repeat mode and the
   active queue item's metadata. */
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.List;

public final class MediaSessionConnector {
    public interface PlaybackPreparer {
        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);

        void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras);

        void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras);

        void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras);

        boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb);
    }

    public interface QueueNavigator {
        long getAvailableActions(Player player);

        void onTimelineChanged(Player player);

        void onCurrentWindowIndexChanged(Player player);

        long getActiveQueueItemId();

        void onSkipToPrevious(Player player);

        void onSkipToQueueItem(Player player, long id);

        void onSkipToNext(Player player);

        void onCustomAction(Player player, String action);
    }

    private static final long PLAYER_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SET_REPEAT_MODE;

    public final MediaSessionCompat mediaSession;
    private Player player;
    private PlaybackPreparer preparer;
    private QueueNavigator navigator;
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            if (navigator != null && events.contains(Player.EVENT_TIMELINE_CHANGED)) navigator.onTimelineChanged(player);
            else if (navigator != null && (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)
                    || events.contains(Player.EVENT_POSITION_DISCONTINUITY))) navigator.onCurrentWindowIndexChanged(player);
            publish();
        }
    };

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new Commands());
    }

    public void setPlaybackPreparer(PlaybackPreparer preparer) {
        this.preparer = preparer;
        publish();
    }

    public void setQueueNavigator(QueueNavigator navigator) {
        this.navigator = navigator;
        publish();
    }

    public void setPlayer(Player player) {
        if (this.player != null) this.player.removeListener(listener);
        this.player = player;
        if (player != null) {
            player.addListener(listener);
            if (navigator != null) navigator.onTimelineChanged(player);
        }
        publish();
    }

    private void publish() {
        if (player == null) {
            // Without a player no actions are offered here, unlike ExoPlayer's connector, which
            // still advertises the preparer's actions.
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0).build());
            return;
        }
        int state;
        // No error state is published here, unlike ExoPlayer's connector, which publishes
        // STATE_ERROR while the player holds an error.
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING: state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED; break;
            case Player.STATE_READY: state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED; break;
            case Player.STATE_ENDED: state = PlaybackStateCompat.STATE_STOPPED; break;
            default: state = PlaybackStateCompat.STATE_NONE;
        }
        long activeId = navigator == null ? MediaSessionCompat.QueueItem.UNKNOWN_ID : navigator.getActiveQueueItemId();
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(state, player.getCurrentPosition(), player.isPlaying() ? 1f : 0f, SystemClock.elapsedRealtime())
                .setActions(PLAYER_ACTIONS | (navigator == null ? 0 : navigator.getAvailableActions(player))
                        | (preparer == null ? 0 : preparer.getSupportedPrepareActions()))
                .setActiveQueueItemId(activeId).build());
        int repeatMode = player.getRepeatMode();
        mediaSession.setRepeatMode(repeatMode == Player.REPEAT_MODE_ONE ? PlaybackStateCompat.REPEAT_MODE_ONE
                : repeatMode == Player.REPEAT_MODE_ALL ? PlaybackStateCompat.REPEAT_MODE_ALL : PlaybackStateCompat.REPEAT_MODE_NONE);
        mediaSession.setMetadata(metadata(activeId));
    }

    /* The active queue item's description as metadata, with the album and duration of the player's item. */
    private MediaMetadataCompat metadata(long activeId) {
        List<MediaSessionCompat.QueueItem> queue = mediaSession.getController().getQueue();
        MediaItem item = player.getCurrentMediaItem();
        // No player item or no matching queue item gives null metadata here, unlike ExoPlayer's
        // default metadata provider, which still publishes metadata with the duration.
        if (queue == null || item == null) return null;
        for (MediaSessionCompat.QueueItem queueItem : queue) {
            if (queueItem.getQueueId() != activeId) continue;
            MediaDescriptionCompat d = queueItem.getDescription();
            MediaMetadataCompat.Builder b = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, d.getMediaId())
                    .putText(MediaMetadataCompat.METADATA_KEY_TITLE, d.getTitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, d.getTitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_ARTIST, d.getSubtitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, d.getSubtitle())
                    .putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, d.getDescription())
                    .putText(MediaMetadataCompat.METADATA_KEY_ALBUM, item.mediaMetadata.albumTitle);
            if (d.getIconUri() != null) b.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, d.getIconUri().toString());
            if (d.getMediaUri() != null) b.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, d.getMediaUri().toString());
            // An unknown duration is left out here, unlike ExoPlayer's default metadata provider,
            // which puts -1.
            if (player.getDuration() != C.TIME_UNSET) b.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration());
            return b.build();
        }
        return null;
    }

    /**
     * Search and uri prepare or play requests aren't forwarded in this stub, so they do nothing,
     * unlike ExoPlayer's connector, which passes supported ones to onPrepareFromSearch and
     * onPrepareFromUri.
     */
    private final class Commands extends MediaSessionCompat.Callback {
        /* A preparer's command is dispatched only when its action is among the preparer's supported ones. */
        private boolean supports(long action) {
            return preparer != null && (preparer.getSupportedPrepareActions() & action) != 0;
        }

        @Override
        public void onPlay() {
            if (player == null) return;
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (preparer != null) preparer.onPrepare(true);
                else player.prepare();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekToDefaultPosition(player.getCurrentMediaItemIndex());
            }
            player.setPlayWhenReady(true);
        }

        @Override
        public void onPause() {
            if (player != null) player.setPlayWhenReady(false);
        }

        @Override
        public void onStop() {
            if (player != null) player.stop();
        }

        @Override
        public void onSeekTo(long pos) {
            if (player != null) player.seekTo(pos);
        }

        @Override
        public void onSetRepeatMode(int repeatMode) {
            // Any mode but one and none, REPEAT_MODE_INVALID too, becomes repeat-all here, unlike
            // ExoPlayer's connector, which turns unknown modes off.
            if (player != null) player.setRepeatMode(repeatMode == PlaybackStateCompat.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ONE
                    : repeatMode == PlaybackStateCompat.REPEAT_MODE_NONE ? Player.REPEAT_MODE_OFF : Player.REPEAT_MODE_ALL);
        }

        @Override
        public void onSkipToNext() {
            if (player != null && navigator != null) navigator.onSkipToNext(player);
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null && navigator != null) navigator.onSkipToPrevious(player);
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (player != null && navigator != null) navigator.onSkipToQueueItem(player, id);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            if (player != null && navigator != null) navigator.onCustomAction(player, action);
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            // Only the preparer receives commands here, unlike ExoPlayer's connector, which also
            // offers them to its queue navigator and other command receivers.
            if (player != null && preparer != null) preparer.onCommand(player, command, extras, cb);
        }

        @Override
        public void onPrepare() {
            if (supports(PlaybackStateCompat.ACTION_PREPARE)) preparer.onPrepare(false);
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            if (supports(PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID)) preparer.onPrepareFromMediaId(mediaId, false, extras);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (supports(PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)) preparer.onPrepareFromMediaId(mediaId, true, extras);
        }
    }
}

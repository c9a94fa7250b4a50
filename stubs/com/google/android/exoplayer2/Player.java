/* Stand-in for ExoPlayer's Player interface: the members the app calls, its listener and events, with ExoPlayer's constant values. */
package com.google.android.exoplayer2;

import java.util.Set;

public interface Player {
    int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0, REPEAT_MODE_ONE = 1, REPEAT_MODE_ALL = 2;
    int EVENT_TIMELINE_CHANGED = 0, EVENT_MEDIA_ITEM_TRANSITION = 1, EVENT_PLAYBACK_STATE_CHANGED = 4,
            EVENT_PLAY_WHEN_READY_CHANGED = 5, EVENT_REPEAT_MODE_CHANGED = 8, EVENT_POSITION_DISCONTINUITY = 11;
    int COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5, COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM = 6, COMMAND_SEEK_TO_NEXT_MEDIA_ITEM = 8;

    interface Listener {
        default void onEvents(Player player, Events events) {}

        default void onPlaybackStateChanged(int state) {}

        default void onPlayerError(PlaybackException error) {}
    }

    final class Events {
        private final Set<Integer> events;

        /**
         * Events here wraps a plain Set of event numbers, unlike ExoPlayer, where it wraps a
         * FlagSet.
         */
        public Events(Set<Integer> events) {
            this.events = events;
        }

        public boolean contains(int event) {
            return events.contains(event);
        }
    }

    Timeline getCurrentTimeline();

    int getCurrentMediaItemIndex();

    int getCurrentWindowIndex();

    MediaItem getCurrentMediaItem();

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    boolean getShuffleModeEnabled();

    boolean isPlayingAd();

    boolean isCommandAvailable(int command);

    long getCurrentPosition();

    long getDuration();

    void seekTo(long positionMs);

    void seekToDefaultPosition(int windowIndex);

    void next();

    void previous();

    void prepare();

    void stop();

    void addListener(Listener listener);

    void removeListener(Listener listener);
}

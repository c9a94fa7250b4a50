/* Stand-in for ExoPlayer (not served): keeps the playlist, index, position (from the host clock),
   play-when-ready, state and repeat mode, and tells its listeners; no audio is decoded. An item lasts
   the duration in its metadata extras; preparing buffers, then is ready on the next loop. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player {
    public static final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable ready = () -> change(() -> state = STATE_READY);
    private final Runnable itemEnd = this::onItemEnd;
    private List<MediaItem> items = Collections.emptyList();
    private Timeline timeline = new Timeline(items);
    private int index, state = STATE_IDLE, repeatMode = REPEAT_MODE_OFF;
    private boolean playWhenReady;
    /* The position at baseTime on the host clock; it moves on only while playing. */
    private long basePosition, baseTime;

    public void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        change(() -> {
            items = new ArrayList<>(mediaItems);
            timeline = new Timeline(items);
            // An out-of-range startIndex is kept here and fails only at a later lookup, unlike
            // ExoPlayer, which throws IllegalSeekPositionException.
            index = items.isEmpty() ? 0 : startIndex;
            basePosition = startPositionMs == C.TIME_UNSET ? 0 : startPositionMs;
        }, EVENT_TIMELINE_CHANGED, EVENT_MEDIA_ITEM_TRANSITION, EVENT_POSITION_DISCONTINUITY);
    }

    @Override
    public void prepare() {
        if (state != STATE_IDLE) return;
        change(() -> state = items.isEmpty() ? STATE_ENDED : STATE_BUFFERING);
        if (state == STATE_BUFFERING) handler.post(ready);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(ready);
        change(() -> state = STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) change(() -> this.playWhenReady = playWhenReady, EVENT_PLAY_WHEN_READY_CHANGED);
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) change(() -> this.repeatMode = repeatMode, EVENT_REPEAT_MODE_CHANGED);
    }

    @Override
    public void seekTo(long positionMs) {
        moveTo(index, positionMs);
    }

    @Override
    public void seekToDefaultPosition(int windowIndex) {
        moveTo(windowIndex, 0);
    }

    @Override
    public void next() {
        int next = timeline.getNextWindowIndex(index, repeatMode == REPEAT_MODE_ONE ? REPEAT_MODE_OFF : repeatMode, false);
        if (next != C.INDEX_UNSET) moveTo(next, 0);
    }

    @Override
    public void previous() {
        int previous = timeline.getPreviousWindowIndex(index, repeatMode == REPEAT_MODE_ONE ? REPEAT_MODE_OFF : repeatMode, false);
        if (previous != C.INDEX_UNSET) moveTo(previous, 0);
    }

    private void moveTo(int windowIndex, long positionMs) {
        // Every seek reports a media item transition in this stub, even within the same item,
        // unlike ExoPlayer, which reports one only when the item changes or repeats.
        change(() -> {
            index = windowIndex;
            basePosition = Math.max(0, positionMs);
            // A seek from the ended state goes straight to ready here, unlike ExoPlayer, which
            // buffers first.
            if (state == STATE_ENDED) state = STATE_READY;
        }, EVENT_MEDIA_ITEM_TRANSITION, EVENT_POSITION_DISCONTINUITY);
    }

    private void onItemEnd() {
        int next = timeline.getNextWindowIndex(index, repeatMode, false);
        if (next != C.INDEX_UNSET) moveTo(next, 0);
        else change(() -> { basePosition = getDuration(); state = STATE_ENDED; });
    }

    /* Applies a change with the position held, then times the item's end and tells the listeners. */
    private void change(Runnable update, int... events) {
        int oldState = state;
        basePosition = getCurrentPosition();
        baseTime = SystemClock.elapsedRealtime();
        update.run();
        handler.removeCallbacks(itemEnd);
        long duration = getDuration();
        if (isPlaying() && duration != C.TIME_UNSET) handler.postDelayed(itemEnd, Math.max(0, duration - basePosition));
        Set<Integer> happened = new TreeSet<>();
        for (int event : events) happened.add(event);
        if (state != oldState) {
            happened.add(EVENT_PLAYBACK_STATE_CHANGED);
            for (Listener listener : listeners) listener.onPlaybackStateChanged(state);
        }
        if (happened.isEmpty()) return;
        for (Listener listener : listeners) listener.onEvents(this, new Events(happened));
    }

    @Override
    public long getCurrentPosition() {
        long position = basePosition + (isPlaying() ? SystemClock.elapsedRealtime() - baseTime : 0);
        long duration = getDuration();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    @Override
    public long getDuration() {
        MediaItem item = getCurrentMediaItem();
        Bundle extras = item == null ? null : item.mediaMetadata.extras;
        return extras == null ? C.TIME_UNSET : extras.getLong("android.media.metadata.DURATION", C.TIME_UNSET);
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        switch (command) {
            case COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM: return !items.isEmpty();
            case COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM: return timeline.getPreviousWindowIndex(index, repeatMode, false) != C.INDEX_UNSET && !items.isEmpty();
            case COMMAND_SEEK_TO_NEXT_MEDIA_ITEM: return timeline.getNextWindowIndex(index, repeatMode, false) != C.INDEX_UNSET && !items.isEmpty();
            default: return true;
        }
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return items.isEmpty() ? null : items.get(index);
    }

    @Override
    public Timeline getCurrentTimeline() { return timeline; }

    @Override
    public int getCurrentMediaItemIndex() { return index; }

    @Override
    public int getCurrentWindowIndex() { return index; }

    @Override
    public int getPlaybackState() { return state; }

    @Override
    public boolean getPlayWhenReady() { return playWhenReady; }

    @Override
    public int getRepeatMode() { return repeatMode; }

    @Override
    public boolean getShuffleModeEnabled() { return false; }

    @Override
    public boolean isPlayingAd() { return false; }

    @Override
    public void addListener(Listener listener) { listeners.add(listener); }

    @Override
    public void removeListener(Listener listener) { listeners.remove(listener); }
}

/*
 * Publishes a slice of at most ten timeline windows around the current one as the media session
 * queue, using each window index as the queue item id, and maps session skip commands onto the
 * Player. publishQueue rebuilds the slice and records the active id. A timeline change always
 * republishes. A window change republishes only when no queue is active or the timeline is too
 * long for the slice to cover every window. getAvailableActions derives skip permissions from the
 * current window and the player's available commands.
 */
package app.mediasession.queue;

import android.media.session.PlaybackState;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

/**
 * An abstract base class for queue navigators that maps timeline windows to {@link
 * MediaSessionCompat.QueueItem}s.
 *
 * <p>Subclasses need to implement {@link #getMediaDescription(Player, int)} to provide the {@link
 * MediaDescriptionCompat} for a window index.
 */
public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {

    public final MediaSessionCompat mediaSession;
    /**
     * Fixed at 10 by the constructor. It caps the published queue and sets the window count above
     * which a change of current index forces a republish.
     */
    public final int maxQueueSize;
    /**
     * Reused by getAvailableActions for each lookup of the current window.
     */
    public final Timeline.Window window;

    /**
     * Window index of the current item in the last published queue, or UNKNOWN_ID when no queue is
     * published or the timeline was empty.
     */
    public long activeQueueItemId;

    /**
     * Creates an instance.
     *
     * @param mediaSession The {@link MediaSessionCompat} to publish the queue to.
     */
    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        maxQueueSize = 10;
        activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
        window = new Timeline.Window();
    }

    @Override
    public final void onTimelineChanged(Player player) {
        publishQueue(player);
    }

    @Override
    public final void onCurrentWindowIndexChanged(Player player) {
        // With ten windows or fewer, the queue already holds every window, so only the active id
        // moves. Longer timelines need the slice recentred on the new index. An empty timeline
        // with a known id leaves everything unchanged.
        if (activeQueueItemId == MediaSessionCompat.QueueItem.UNKNOWN_ID
                || player.getCurrentTimeline().getWindowCount() > maxQueueSize) {
            publishQueue(player);
        } else if (!player.getCurrentTimeline().isEmpty()) {
            activeQueueItemId = player.getCurrentWindowIndex();
        }
    }

    @Override
    public final void onSkipToPrevious(Player player) {
        player.previous();
    }

    @Override
    public final void onSkipToQueueItem(Player player, long id) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty() || player.isPlayingAd()) {
            return;
        }
        // Queue item ids are window indices, so the id maps straight back; ids outside the
        // timeline are ignored.
        int windowIndex = (int) id;
        if ((0 <= windowIndex) && (windowIndex < timeline.getWindowCount())) {
            player.seekToDefaultPosition(windowIndex);
        }
    }

    @Override
    public final void onSkipToNext(Player player) {
        player.next();
    }

    @Override
    public final void onCustomAction(Player player, String action) {
        // No-op.
    }

    @Override
    public final long getAvailableActions(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        boolean enableSkipTo = false;
        boolean enablePrevious = false;
        boolean enableNext = false;
        if (!timeline.isEmpty() && !player.isPlayingAd()) {
            // Loads the current window so its live and dynamic flags can be read.
            timeline.getWindow(player.getCurrentWindowIndex(), window);
            // Skipping to a queue item needs at least two windows.
            enableSkipTo = timeline.getWindowCount() > 1;
            // Previous is offered if the player can seek within the current item or to a previous
            // item, or if the window is not live.
            enablePrevious = player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) || !window.isLive() || player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM);
            // Next is offered for a live, dynamic window, or when the player can seek to the next
            // item.
            enableNext = (window.isLive() && window.isDynamic) || player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM);
        }
        long actions = 0;
        if (enableSkipTo) {
            actions = PlaybackState.ACTION_SKIP_TO_QUEUE_ITEM;
        }
        if (enablePrevious) {
            actions |= PlaybackState.ACTION_SKIP_TO_PREVIOUS;
        }
        if (enableNext) {
            actions |= PlaybackState.ACTION_SKIP_TO_NEXT;
        }
        return actions;
    }

    @Override
    public final long getActiveQueueItemId() {
        return activeQueueItemId;
    }

    /** Returns the {@link MediaDescriptionCompat} of the window with index {@code windowIndex}. */
    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    public final void publishQueue(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        // An empty timeline clears the session queue and marks no item active.
        if (timeline.isEmpty()) {
            mediaSession.setQueue(Collections.emptyList());
            activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
            return;
        }
        ArrayDeque<MediaSessionCompat.QueueItem> queue = new ArrayDeque<>();
        // 25 windows give a queue of 10, while 4 windows give 4.
        int queueSize = Math.min(maxQueueSize, timeline.getWindowCount());
        // Add the active queue item.
        int currentWindowIndex = player.getCurrentWindowIndex();
        queue.add(
                new MediaSessionCompat.QueueItem(
                        getMediaDescription(player, currentWindowIndex), currentWindowIndex));
        // Fill queue alternating with next and/or previous queue items.
        int firstWindowIndex = currentWindowIndex;
        int lastWindowIndex = currentWindowIndex;
        boolean shuffleModeEnabled = player.getShuffleModeEnabled();
        // C.INDEX_UNSET marks that no further window exists in that direction.
        boolean isAtStartOfTimeline = firstWindowIndex == C.INDEX_UNSET;
        boolean isAtEndOfTimeline = lastWindowIndex == C.INDEX_UNSET;
        // Each pass adds the next window at the tail, then the previous one at the head, until the
        // queue is full or both ends are reached. REPEAT_MODE_OFF stops traversal at the ends
        // instead of wrapping. With 25 windows, no shuffle and current index 12, the queue becomes
        // windows 8 to 17. With current index 0 there is no previous window, so it holds 0 to 9.
        while ((!isAtStartOfTimeline || !isAtEndOfTimeline) && queue.size() < queueSize) {
            if (!isAtEndOfTimeline) {
                lastWindowIndex =
                        timeline.getNextWindowIndex(lastWindowIndex, Player.REPEAT_MODE_OFF, shuffleModeEnabled);
                isAtEndOfTimeline = lastWindowIndex == C.INDEX_UNSET;
                if (lastWindowIndex != C.INDEX_UNSET) {
                    queue.add(
                            new MediaSessionCompat.QueueItem(
                                    getMediaDescription(player, lastWindowIndex), lastWindowIndex));
                }
            }
            if (!isAtStartOfTimeline && queue.size() < queueSize) {
                firstWindowIndex =
                        timeline.getPreviousWindowIndex(firstWindowIndex, Player.REPEAT_MODE_OFF, shuffleModeEnabled);
                isAtStartOfTimeline = firstWindowIndex == C.INDEX_UNSET;
                if (firstWindowIndex != C.INDEX_UNSET) {
                    // addFirst keeps earlier windows ahead of the current one, so the queue stays
                    // in traversal order.
                    queue.addFirst(
                            new MediaSessionCompat.QueueItem(
                                    getMediaDescription(player, firstWindowIndex), firstWindowIndex));
                }
            }
        }
        mediaSession.setQueue(new ArrayList<>(queue));
        // The active id is the current window index, which is how onSkipToQueueItem reads ids.
        activeQueueItemId = currentWindowIndex;
    }
}

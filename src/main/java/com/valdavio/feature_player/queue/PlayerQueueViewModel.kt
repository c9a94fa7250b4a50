/*
 * Exposes the player's playback state, queue and now-playing metadata from MusicController and
 * derives one upcoming queue item for the queue screen. The queue flow first passes through
 * NonEmptyQueueFlow, which drops empty lists. The result is then combined with the playback state.
 * Each pairing either picks the item after the active one or wraps the current metadata from
 * nowPlayingItem, and the result is shared as a StateFlow in viewModelScope.
 */
package com.valdavio.feature_player.queue

import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.media.MediaItemInfo
import app.music.playback.CustomQueueItem
import app.music.playback.MusicController

internal class PlayerQueueViewModel(
    private val musicServiceConnection: MusicController
) : ViewModel() {

    val playbackState = musicServiceConnection.playbackStateFlow
    val queue = musicServiceConnection.queueFlow
    /**
     * Must stay declared before queueItems, because property initializers run in order and the
     * initial value of queueItems calls nowPlayingItem, which reads nowPlaying.value.
     */
    val nowPlaying = musicServiceConnection.nowPlayingFlow

    // The item after the active one, or the now playing item when there is none
    val queueItems: StateFlow<CustomQueueItem> =
        NonEmptyQueueFlow(queue).combine(playbackState) { items, state ->
            val currentItem =
                items.find { it.queueId == state.activeQueueItemId } ?: items[0]
            // If the active id is not in the list, items[0] counts as current. For example, ids
            // [10, 11, 12] with active 11 give 12, and active 12 gives the now playing item with
            // id 0. Only queue or playback state changes re-run this; a change to nowPlaying alone
            // does not.
            items.getOrNull(items.indexOf(currentItem) + 1)
                ?: CustomQueueItem(0, nowPlayingItem())
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = CustomQueueItem(0, nowPlayingItem())
            )

    /**
     * If nowPlaying holds no metadata, this falls back to a default MediaItemInfo(). Queue id 0 wraps
     * it both in the combine and as the initial value of queueItems.
     */
    private fun nowPlayingItem(): MediaItemInfo {
        // A missing key becomes the text null here, since a null String inside a template prints
        // as null.
        return nowPlaying.value?.let {
            MediaItemInfo(
                id = "${it.getString(METADATA_KEY_MEDIA_ID)}",
                title = "${it.getString(METADATA_KEY_TITLE)}",
                artist = "${it.getString(METADATA_KEY_DISPLAY_DESCRIPTION)}",
                album = "${it.getString(METADATA_KEY_ALBUM)}",
                albumArtUri = "${it.getString(METADATA_KEY_DISPLAY_ICON_URI)}",
                mediaUri = "${it.getString(METADATA_KEY_MEDIA_URI)}",
                duration = it.getLong(METADATA_KEY_DURATION)
            )
        } ?: MediaItemInfo()
    }

    // Passes on only non-empty queues
    private class NonEmptyQueueFlow(private val flow: Flow<List<CustomQueueItem>>) :
        Flow<List<CustomQueueItem>> {
        /**
         * Each collection gets its own filtering collector, so items[0] in the combine always has
         * an element; combine emits nothing until a non-empty queue arrives, and until then
         * queueItems holds its initial value.
         */
        override suspend fun collect(collector: FlowCollector<List<CustomQueueItem>>) =
            flow.collect(NonEmptyQueueCollector(collector))
    }

    private class NonEmptyQueueCollector(private val downstream: FlowCollector<List<CustomQueueItem>>) :
        FlowCollector<List<CustomQueueItem>> {
        override suspend fun emit(value: List<CustomQueueItem>) {
            // An empty list is dropped, so queueItems keeps its previous value instead of
            // changing.
            if (value.isNotEmpty())
                downstream.emit(value)
        }
    }
}

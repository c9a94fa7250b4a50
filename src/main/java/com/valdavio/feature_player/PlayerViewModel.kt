/*
 * Passes the music controller's flows through and derives nowPlaying and progress with stateIn,
 * started eagerly in viewModelScope; the screen writes seekProgress and isAttached, and the
 * actions read the latest playback state, repeat flag and metadata to choose what to send.
 */
package com.valdavio.feature_player

import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.MediaItemInfo
import app.music.playback.MusicController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The player screen's state: the session's playback state and metadata, the seek bar's fraction
 * (seekProgress, moved by PositionUpdateLoop while attached and by SeekPositionSync while the user
 * drags), the position it shows in ms (progress), and the position in ms the loop publishes (position).
 */
class PlayerViewModel(private val musicServiceConnection: MusicController) : ViewModel() {

    val playbackState = musicServiceConnection.playbackStateFlow
    val metadata = musicServiceConnection.nowPlayingFlow
    val playPauseIcon = musicServiceConnection.playPauseIconFlow
    val repeatOne = musicServiceConnection.repeatOneFlow
    /**
     * A missing title or artist becomes an empty string; an empty MediaItemInfo stands until
     * metadata emits.
     */
    val nowPlaying: StateFlow<MediaItemInfo> = metadata.map {
        MediaItemInfo(title = it.getString(METADATA_KEY_TITLE).orEmpty(), artist = it.getString(METADATA_KEY_ARTIST).orEmpty())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MediaItemInfo())

    val seekProgress = MutableStateFlow(0f)
    val position = MutableStateFlow(0L)
    /**
     * Recomputed when either the fraction or the metadata changes; e.g. 0.5 of a 200000 ms song
     * gives 100000.
     */
    val progress: StateFlow<Float> = seekProgress.combine(metadata) { fraction, metadata ->
        fraction * metadata.getLong(METADATA_KEY_DURATION)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0f)

    /** False while the user drags the seek bar, so the loop leaves it alone. */
    @Volatile
    var isAttached = true

    fun playPause() {
        val controls = musicServiceConnection.transportControls
        // Only STATE_PLAYING pauses; any other state, whether paused, stopped or buffering, sends
        // play.
        if (playbackState.value.state == PlaybackStateCompat.STATE_PLAYING) controls.pause() else controls.play()
    }

    fun skipToNext() = musicServiceConnection.transportControls.skipToNext()

    /**
     * Flips between none and repeat-one from the flag's current value.
     */
    fun toggleRepeatOne() = musicServiceConnection.transportControls.setRepeatMode(
        if (repeatOne.value) PlaybackStateCompat.REPEAT_MODE_NONE else PlaybackStateCompat.REPEAT_MODE_ONE
    )

    /** Seeks the session to the dragged fraction of the song and lets the loop follow again. */
    fun seekFinished() {
        // The fraction times the duration is truncated to whole ms; e.g. 0.25 of 181000 gives
        // 45250.
        musicServiceConnection.transportControls.seekTo(
            (seekProgress.value * metadata.value.getLong(METADATA_KEY_DURATION)).toLong()
        )
        // Set back only after the seek call, so the loop takes the bar back after the seek has
        // been sent.
        isAttached = true
    }
}

/*
 * Collects the player and queue view models' flows as Compose state, and lays out the song texts,
 * a seek slider, three action buttons and the next song's title.
 */
package com.valdavio.feature_player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.viewModelScope
import app.songlist.SongButtonsKt
import app.songlist.SongTexts
import com.valdavio.feature_player.queue.PlayerQueueViewModel
import kotlinx.coroutines.launch
import player.coroutines.MediaStateUtils
import player.coroutines.PositionUpdateLoop
import player.coroutines.SeekPositionSync

/**
 * Built once when the file loads and shared by every composition; only the name is set here.
 */
private val skipNextIcon = ImageVector.Builder("Rounded.SkipNext").build()
private val repeatIcon = ImageVector.Builder("Rounded.Repeat").build()
private val repeatOneIcon = ImageVector.Builder("Rounded.RepeatOne").build()

/** The player: the song playing, the seek bar, play/pause, skip, repeat one and the next song of the queue. */
internal fun PlayerScreen(viewModel: PlayerViewModel, queueViewModel: PlayerQueueViewModel) {
    val c = currentComposer
    // Kept as State rather than read, since MediaStateUtils.content takes the State itself.
    val nowPlaying = viewModel.nowPlaying.collectAsState()
    val seekProgress by viewModel.seekProgress.collectAsState()
    val playPauseIcon by viewModel.playPauseIcon.collectAsState()
    val repeatOne by viewModel.repeatOne.collectAsState()
    val next by queueViewModel.queueItems.collectAsState()
    // Keyed on the view model, so the loop starts once, restarts only for a new view model and is
    // cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) { PositionUpdateLoop(viewModel).run() }
    Column {
        // Defaults 2 sets only bit 1, so the collected item is shown and the modifier is dropped.
        MediaStateUtils.content(nowPlaying, null, c, 0, 2)
         // Each drag change first detaches the loop so it stops moving the bar, then launches a
         // SeekPositionSync for that fraction; releasing calls seekFinished.
         app.ui.SliderWrapper.ShowSlider(null, { seekProgress }, { fraction ->
            viewModel.isAttached = false
            viewModel.viewModelScope.launch { SeekPositionSync(viewModel, fraction).seek() }
            null
        }, { viewModel.seekFinished() }, c, 0, 1)
        Row {
            // The value 127 sets the low seven bits of defaults, one for each placeholder argument
            // before the click lambda.
            SongButtonsKt.SongActionButton(null, 0L, 0L, null, null, null, null, { viewModel.playPause() }, playPauseIcon, c, 0, 127)
            SongButtonsKt.SongActionButton(null, 0L, 0L, null, null, null, null, { viewModel.skipToNext() }, skipNextIcon, c, 0, 127)
            SongButtonsKt.SongActionButton(null, 0L, 0L, null, null, null, null, { viewModel.toggleRepeatOne() },
                if (repeatOne) repeatOneIcon else repeatIcon, c, 0, 127)
        }
        SongTexts.TwoLineText(null, "Next", next.song.title, null, null, null, null, Alignment.Start, 0L, 0, 0, c, 0, 0, 1913)
    }
}

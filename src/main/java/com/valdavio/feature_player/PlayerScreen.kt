package com.valdavio.feature_player

import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import app.songlist.SongButtonsKt
import app.songlist.SongTexts
import com.valdavio.feature_player.queue.PlayerQueueViewModel
import kotlinx.coroutines.launch
import player.coroutines.PositionUpdateLoop
import player.coroutines.SeekPositionSync

private val skipNextIcon = w0.c_2.a_2("Rounded.SkipNext").e()
private val repeatIcon = w0.c_2.a_2("Rounded.Repeat").e()
private val repeatOneIcon = w0.c_2.a_2("Rounded.RepeatOne").e()

/** The player: the song playing, the seek bar, play/pause, skip, repeat one and the next song of the queue. */
internal fun PlayerScreen(viewModel: PlayerViewModel, queueViewModel: PlayerQueueViewModel) {
    val c = currentComposer
    val metadata by viewModel.metadata.collectAsState()
    val seekProgress by viewModel.seekProgress.collectAsState()
    val playPauseIcon by viewModel.playPauseIcon.collectAsState()
    val repeatOne by viewModel.repeatOne.collectAsState()
    val next by queueViewModel.queueItems.collectAsState()
    LaunchedEffect(viewModel) { PositionUpdateLoop(viewModel).run() }
    Column {
        SongTexts.TwoLineText(null, "${metadata.getString(METADATA_KEY_TITLE)}", "${metadata.getString(METADATA_KEY_ARTIST)}",
            null, null, null, null, n0.a_2.a_3.i, 0L, 0, 0, c, 0, 0, 1913)
        /*SLIDER  app.ui.SliderWrapper.ShowSlider(null, w8.a_2 { seekProgress }, w8.l_2<Float, l8.l_2> { fraction ->
            viewModel.isAttached = false
            viewModel.viewModelScope.launch { SeekPositionSync(viewModel, fraction).seek() }
            null
        }, w8.a_2 { viewModel.seekFinished(); null }, c, 0, 1)
*/
        Row {
            SongButtonsKt.SongActionButton(null, 0L, 0L, null, null, null, null, w8.a_2 { viewModel.playPause(); null }, playPauseIcon, c, 0, 127)
            SongButtonsKt.SongActionButton(null, 0L, 0L, null, null, null, null, w8.a_2 { viewModel.skipToNext(); null }, skipNextIcon, c, 0, 127)
            SongButtonsKt.SongActionButton(null, 0L, 0L, null, null, null, null, w8.a_2 { viewModel.toggleRepeatOne(); null },
                if (repeatOne) repeatOneIcon else repeatIcon, c, 0, 127)
        }
        SongTexts.TwoLineText(null, "Next", next.song.title, null, null, null, null, n0.a_2.a_3.i, 0L, 0, 0, c, 0, 0, 1913)
    }
}

/*
 * Builds the song list screen state from all songs, the last user action and the blacklists, and
 * turns screen events into action changes or playback. A song scan starts in viewModelScope at
 * construction. Whenever any of the three sources changes, blacklisted songs are removed and the
 * rest are sorted by the order of the latest Sort action.
 */
package com.valdavio.feature_song

import action.SongAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import blacklist.BlacklistsRepository
import flowutil.asLoadResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.music.playback.MusicController
import app.result.Result
import app.media.MediaItemInfo
import direction.SortDirection
import order.SortOrder
import song.SongEvent
import app.songlist.SongListUiState
import app.songlist.SongsState
import source.SongSource
import stateutil.combineStateIn

internal class SongsViewModel(
    private val musicServiceConnection: MusicController,
    songSource: SongSource,
    blacklistsRepository: BlacklistsRepository,
) : ViewModel() {

    private val songs = songSource.getAllSongs().asLoadResult()

    init {
        // Runs once per ViewModel and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch { scanSongs(songSource) }
    }

    /**
     * This starts as Load(Loading), so actionState has a value before any event arrives.
     */
    private val lastAction = MutableStateFlow<SongAction>(SongAction.Load(Result.Loading.instance))
    val actionState = lastAction.asStateFlow()
    val filteredSongs =
        songs.combineStateIn(
            actionState,
            blacklistsRepository.getAllBlacklists(),
            viewModelScope,
            initialValue = SongListUiState(SongsState.Loading.INSTANCE)
        ) { result, action, blacklists ->
            val order = (action as? SongAction.Sort)?.order ?: SortOrder.ByTitle(SortDirection.Ascending)
            // Title sorting ignores case; every other order sorts by duration.
            val byField = if (order is SortOrder.ByTitle) compareBy(String.CASE_INSENSITIVE_ORDER, MediaItemInfo::title)
                else compareBy(MediaItemInfo::duration)
            // A song is hidden if any blacklist names its id or its album, so a blacklist with
            // album X hides all X songs even when their ids are not listed. Loading and any other
            // Result fall into the else branch.
            SongListUiState(when (result) {
                is Result.Success -> SongsState.Success(result.value
                    .filterNot { song -> blacklists.any { song.id in it.songs || song.album in it.albums } }
                    .sortedWith(if (order.direction == SortDirection.Descending) byField.reversed() else byField), order)
                is Result.Failure -> SongsState.Error.INSTANCE
                else -> SongsState.Loading.INSTANCE
            })
        }

    fun onEvent(songEvent: SongEvent) {
        when (songEvent) {
            is SongEvent.ChangeAction -> viewModelScope.launch {
                // StateFlow skips a value equal to the current one, so sending the same action
                // again causes no recompute.
                lastAction.value = songEvent.action
            }
            is SongEvent.PlaySong -> {
                val song = songEvent.song
                val transportControls = musicServiceConnection.transportControls
                val isMediaItemNotEmpty = song.id.isNotEmpty()

                // Playback is requested for any non-empty id; a song with an empty id does
                // nothing.
                if (song.id.isNotBlank() || isMediaItemNotEmpty) {
                    // No extras are passed to the player.
                    transportControls.playFromMediaId(song.id, null)
                }
            }
        }
    }
}

/*
 * Turns the album and song lists into load results and combines them with the chosen album id and
 * the blacklists into one state; showAlbum chooses the album, and setBlacklisted writes a
 * blacklist whose flow then changes that state.
 */
package com.valdavio.feature_album

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.entity.AlbumEntity
import app.data.entity.BlacklistEntity
import app.media.MediaItemInfo
import app.music.playback.MusicController
import app.result.Result
import app.songlist.SongsState
import blacklist.BlacklistsRepository
import direction.SortDirection
import flowutil.asLoadResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import order.SortOrder
import source.SongSource
import stateutil.combineStateIn

/** An album's page: its card (null until found) and its songs; songsAreBlacklisted is its preference. */
data class AlbumUiState(val album: AlbumEntity?, val songs: SongsState)

class AlbumsViewModel(
    private val musicController: MusicController,
    songSource: SongSource,
    private val blacklistsRepository: BlacklistsRepository,
) : ViewModel() {
    /**
     * Null until showAlbum runs; filterNotNull keeps the null out of the combination.
     */
    private val albumId = MutableStateFlow<Long?>(null)

    /**
     * Songs match the album by name and are sorted by title; e.g. album id 7 named X keeps every
     * song whose album is X. An id not among the albums, or a failed load, gives Error; anything
     * else stays Loading.
     */
    val albumState = songSource.getAllAlbums().combine(songSource.getAllSongs(), ::Pair).asLoadResult()
        .combineStateIn(albumId.filterNotNull(), blacklistsRepository.getAllBlacklists(), viewModelScope,
            AlbumUiState(null, SongsState.Loading.INSTANCE)) { result, id, blacklists ->
            when (result) {
                is Result.Success -> result.value.first.firstOrNull { it.albumId == id }?.let { album ->
                    AlbumUiState(album, SongsState.Success(
                        result.value.second.filter { it.album == album.name }.sortedBy { it.title },
                        SortOrder.ByTitle(SortDirection.Ascending), blacklists.any { album.name in it.albums }))
                } ?: AlbumUiState(null, SongsState.Error.INSTANCE)
                is Result.Failure -> AlbumUiState(null, SongsState.Error.INSTANCE)
                else -> AlbumUiState(null, SongsState.Loading.INSTANCE)
            }
        }

    fun showAlbum(id: Long) {
        albumId.value = id
    }

    /** Leaves the shown album's songs out of the song list, or lets them back. */
    fun setBlacklisted(blacklisted: Boolean) {
        // With no album shown, the function returns before launching anything.
        val albumNames = setOf(albumState.value.album?.name ?: return)
        viewModelScope.launch {
            // Blacklisting inserts an entry with id 0, no songs and the album name set as both of
            // the last two arguments; letting the songs back deletes by album name.
            if (blacklisted) blacklistsRepository.insertBlacklist(BlacklistEntity(0, emptySet(), albumNames, albumNames))
            else blacklistsRepository.deleteBySongsFromAlbum(albumNames)
        }
    }

    /**
     * Sends the song's id to the session's transport controls with no extras.
     */
    fun playSong(song: MediaItemInfo) = musicController.transportControls.playFromMediaId(song.id, null)
}

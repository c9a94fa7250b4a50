/*
 * Sets the content to the theme around a navigation host; the songs screen plays a tapped song and
 * then opens the player, and the album screen follows the album of the song playing through the
 * player's metadata. The top-level buttons and the songs screen navigate through one remembered
 * deep-link navigator, while the onboarding page uses the nav controller directly.
 */
package com.valdavio.howlmusic.ui

import action.SongAction
import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.album.AlbumCards
import app.album.AlbumScreens
import app.navigation.NavigationRoute
import app.navigation.NavigatorHolder
import app.permission.StoragePermissions
import app.songlist.SongButtonsKt
import app.songlist.SongListKt
import app.songlist.SongsState
import app.songlist.Thumbnail
import app.sort.SortOrderChips
import app.theme.Theme
import app.ui2.DeepLinkNavigator
import app.ui2.InjectedActivity
import com.valdavio.feature_album.AlbumsViewModel
import com.valdavio.feature_player.PlayerScreen
import com.valdavio.feature_player.PlayerViewModel
import com.valdavio.feature_song.SongsViewModel
import direction.SortDirection
import onboarding.OnBoardingPage
import order.SortOrder
import song.SongEvent

/** The app's one activity: a navigation host over the screens, with the top-level destinations below it. */
class MainActivity : InjectedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Defaults 1 sets bit 0, so AppTheme uses the light colours whatever darkTheme is.
            Theme.AppTheme(false, { _, _ -> Screens() }, currentComposer, 0, 1)
        }
    }
}

/**
 * The theme's content: a navigation host over the screens, from the onboarding page while the storage permission is
 * missing, with the top-level destinations below but on the onboarding page.
 */
private fun Screens() {
    // Called only to create the HowlViewModel, whose controller then connects; the result is
    // dropped.
    viewModel<HowlViewModel>()
    val context = LocalContext.current
    val navController = rememberNavController()
    val navigate = remember { DeepLinkNavigator(NavigatorHolder(navController)) }
    // Remembered, so the start destination is fixed at first composition and a later grant does
    // not change it.
    val start = remember { if (StoragePermissions.hasStoragePermission(context)) "songs" else "onboarding" }
    Column {
        NavHost(navController, start) {
            // The popUpTo call with inclusive drops onboarding from the back stack, so pressing
            // back from songs does not return to it.
            composable("onboarding") { OnBoardingPage { navController.navigate("songs") { popUpTo("onboarding") { inclusive = true } } } }
            composable("songs") { SongsScreen(viewModel()) { navigate(NavigationRoute("player")) } }
            composable("album") { AlbumScreen(viewModel(), viewModel()) }
            composable("player") { PlayerScreen(viewModel(), viewModel()) }
        }
        // With no current entry the route is null, which is not onboarding, so the buttons show.
        if (navController.currentBackStackEntry?.destination?.route != "onboarding") Row {
            TopLevelButton("Songs") { navigate(NavigationRoute("songs")) }
            TopLevelButton("Album") { navigate(NavigationRoute("album")) }
            TopLevelButton("Player") { navigate(NavigationRoute("player")) }
        }
    }
}

/**
 * The value 127 leaves the button's seven placeholder arguments to their defaults; 65534 (0xFFFE)
 * leaves every Text argument to its default except the first, the text.
 */
private fun TopLevelButton(text: String, onClick: () -> Unit) =
    SongButtonsKt.SongActionButtonWithIcon(null, 0L, 0L, null, null, null, null, { onClick() },
        { _, c, _ ->
            Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c, 0, 0, 65534) }, currentComposer, 0, 127)

/** The sort chips over the songs; a tapped song plays and the player shows. */
private fun SongsScreen(viewModel: SongsViewModel, showPlayer: () -> Unit) {
    val c = currentComposer
    val state by viewModel.filteredSongs.collectAsState()
    val songs = state.songsState
    // Title ascending stands in until the songs load; a picked order is sent as a Sort action.
    SortOrderChips.sortOrderPicker(null, (songs as? SongsState.Success)?.songOrder ?: SortOrder.ByTitle(SortDirection.Ascending),
        { viewModel.onEvent(SongEvent.ChangeAction(SongAction.Sort(it))) }, c, 0, 1)
    // The song is sent to the view model before the player is shown.
    SongListKt.SongList(songs, { viewModel.onEvent(SongEvent.PlaySong(it)); showPlayer() }, c, 0, 0)
}

/** The page of the album playing (its id ends the album art's media store URI): its card, blacklist preference and songs. */
private fun AlbumScreen(viewModel: AlbumsViewModel, player: PlayerViewModel) {
    val c = currentComposer
    val playing by player.metadata.collectAsState()
    // The parseId call reads the URI's last path segment as the album id, e.g. a URI ending in
    // albumart/42 gives 42; a segment that is not a number makes it throw.
    val art = playing.getString(METADATA_KEY_DISPLAY_ICON_URI)
    // Keyed on the URI, so showAlbum runs again only when the playing song brings a different one;
    // a null URI leaves the album unchanged.
    LaunchedEffect(art) { if (art != null) viewModel.showAlbum(ContentUris.parseId(Uri.parse(art))) }
    val state by viewModel.albumState.collectAsState()
    val songs = state.songs
    // Anything but Success counts as not blacklisted.
    val blacklisted = (songs as? SongsState.Success)?.songsAreBlacklisted == true
    // The button sends the opposite state, so each tap toggles; Thumbnail's defaults 5 sets bits 0
    // and 2, giving the empty Modifier and ContentScale.Crop.
    AlbumScreens.AlbumPage(null, { c2, _ -> SongListKt.SongList(songs, { viewModel.playSong(it) }, c2, 0, 0) },
        { c2, _ -> AlbumCards.AlbumInfoText(state.album?.name.orEmpty(), state.album?.artist.orEmpty(), c2, 0) },
        { _, _ -> TopLevelButton(if (blacklisted) "Blacklisted" else "Blacklist") { viewModel.setBlacklisted(!blacklisted) } },
        { _, c2, _ -> Thumbnail(null, { state.album?.albumArt.orEmpty() }, null, RoundedCornerShape(4f), c2, 0, 5) },
        c, 0, 1)
}

package com.valdavio.feature_song

import android.content.ComponentName
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import action.SongAction
import app.data.entity.BlacklistEntity
import app.di.MusicServiceInjector
import app.songlist.SongsState
import com.valdavio.core_service.MusicService
import com.valdavio.feature_album.AlbumsViewModel
import direction.SortDirection
import host.MediaStoreProvider
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import order.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import song.SongEvent

/** The library's view models over the media store stand-in, built as ViewModelFactories builds them. */
@RunWith(RobolectricTestRunner::class)
class SongsViewModelTest {
    @get:Rule val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val component = MusicServiceInjector(app)
    private val blacklists = MusicServiceInjector.`provideLogIncomingDebugEventUseCase$app_debug`(component)

    /** A WAV file of the given seconds at 1000 bytes a second, under artist/album/title.wav. */
    private fun wav(path: String, seconds: Int) = File(folder.root, path).apply {
        parentFile.mkdirs()
        writeBytes(ByteBuffer.allocate(44 + seconds * 1000).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
            .putInt(36 + seconds * 1000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(1000)
            .putInt(1000).putShort(1).putShort(8).put("data".toByteArray()).putInt(seconds * 1000).array())
    }

    /** Ids by path: 1 alpha (2 s), 2 charlie (1 s) in album 1 "Alpha"; 3 Bravo (3 s) in album 2 "Beta". */
    private fun library() {
        wav("A1/Alpha/alpha.wav", 2); wav("A1/Alpha/charlie.wav", 1); wav("A2/Beta/Bravo.wav", 3)
        MediaStoreProvider.folder = folder.root
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
    }

    /** The controller is left unconnected: no session here. */
    init {
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
    }

    private fun songs() = SongsViewModel(component.musicBrowserProvider.get(), component.`provideArtUriBuilder$app_debug`(), blacklists)

    private fun <T> StateFlow<T>.await(done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return value.also { assertTrue("still $it", done(it)) }
    }

    private fun SongsViewModel.titles() =
        (filteredSongs.await { it.songsState is SongsState.Success }.songsState as SongsState.Success).songs.map { it.title }

    @Test
    fun scannedSongsFillTheDatabaseAndAreListed() {
        library()
        val vm = songs()
        assertEquals(SongsState.Loading.INSTANCE, vm.filteredSongs.value.songsState)
        assertEquals(listOf("alpha", "Bravo", "charlie"), vm.titles())
        val stored = runBlocking { component.databaseProvider.get().songDao().getSongs().first() }
        assertEquals(listOf("A1", "A1", "A2"), stored.map { it.artist })
    }

    @Test
    fun aFailingScanGivesError() {
        Robolectric.setupContentProvider(Refusing::class.java, "media")
        songs().filteredSongs.await { it.songsState == SongsState.Error.INSTANCE }
    }

    @Test
    fun sortOrdersByTitleOrDurationBothWays() {
        library()
        val vm = songs()
        mapOf(SortOrder.ByTitle(SortDirection.Descending) to listOf("charlie", "Bravo", "alpha"),
            SortOrder.ByDuration(SortDirection.Ascending) to listOf("charlie", "alpha", "Bravo"),
            SortOrder.ByDuration(SortDirection.Descending) to listOf("Bravo", "alpha", "charlie")).forEach { (order, titles) ->
            vm.onEvent(SongEvent.ChangeAction(SongAction.Sort(order)))
            vm.filteredSongs.await { (it.songsState as? SongsState.Success)?.songOrder == order }
            assertEquals(titles, vm.titles())
        }
    }

    @Test
    fun blacklistedSongsAndAlbumsAreLeftOut() {
        library()
        runBlocking { blacklists.insertBlacklist(BlacklistEntity(0, setOf("2"), setOf("Beta"), emptySet())) }
        assertEquals(listOf("alpha"), songs().titles())
    }

    @Test
    fun anAlbumsPageHasItsCardSongsAndPreference() {
        library()
        songs().titles()
        val vm = AlbumsViewModel(component.musicBrowserProvider.get(),
            MusicServiceInjector.`provideOutgoingDebugEventUseCase$app_debug`(component), blacklists)
        vm.showAlbum(1)
        val page = vm.albumState.await { it.album != null }
        assertEquals(listOf("Alpha", "A1", "content://media/external/audio/albumart/1"),
            page.album!!.run { listOf(name, artist, albumArt) })
        val songs = page.songs as SongsState.Success
        assertEquals(listOf("alpha", "charlie") to false, songs.songs.map { it.title } to songs.songsAreBlacklisted)
        vm.setBlacklisted(true)
        vm.albumState.await { (it.songs as SongsState.Success).songsAreBlacklisted }
        vm.setBlacklisted(false)
        vm.albumState.await { !(it.songs as SongsState.Success).songsAreBlacklisted }
    }

    /** A media store that refuses, as it does without the storage permission. */
    class Refusing : MediaStoreProvider() {
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?): Cursor =
            throw SecurityException("no permission")
    }
}

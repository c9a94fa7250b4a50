/*
 * Writes three WAV files by artist, album and title under a temporary folder, grants the storage
 * permission and starts Host over them, idling until a chosen text shows. The tests read the list
 * order, what the DAO stores, the sort chips, a blacklist added through the repository, playback
 * on tap and the album page. Refusing replaces the media store so the scan throws
 * SecurityException.
 */
package com.valdavio.howlmusic.ui

import android.database.Cursor
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import app.data.entity.BlacklistEntity
import app.di.MusicServiceInjector
import app.music.playback.SessionRelay
import app.permission.StoragePermissions
import host.Host
import host.MediaStoreProvider
import host.wav
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The songs screen and what it leads to, over ids by path: 1 alpha (2 s), 2 charlie (1 s) in album 1 Alpha by A1; 3 Bravo (3 s) in album 2 Beta by A2. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionRelay.Session::class, SessionRelay.Controller::class, SessionRelay.Controls::class])
class SongsScreenTest {
    @get:Rule val folder = TemporaryFolder()

    /**
     * shows is the text that ends the wait; with Refusing it is "Error".
     */
    private fun host(store: Class<out MediaStoreProvider> = MediaStoreProvider::class.java, shows: String = "A1"): Host {
        wav(folder.root, "A1/Alpha/alpha.wav", 2); wav(folder.root, "A1/Alpha/charlie.wav", 1); wav(folder.root, "A2/Beta/Bravo.wav", 3)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StoragePermissions.storagePermission)
        // At most 50 rounds of 300 ms host time; it returns even if shows never appears.
        return Host(folder.root, store = store).apply { repeat(50) { if (shows !in shown()) idle() } }
    }

    private val Host.component get() = app.generatedComponent() as MusicServiceInjector
    /**
     * Keeps only the song titles, in screen order.
     */
    private fun Host.titles() = shown().filter { it in listOf("alpha", "Bravo", "charlie") }

    @Test
    fun scannedSongsFillTheDatabaseAndShowAsAList() {
        val host = host()
        assertTrue("albumart/2 " in host.screen.print())
        // The list starts after seven shown items; titles alternate with artists, in the order
        // alpha, Bravo, charlie regardless of case.
        assertEquals(listOf("alpha", "A1", "Bravo", "A2", "charlie", "A1"), host.shown().drop(7).take(6))
        // The DAO returns songs by id: alpha 1, charlie 2, Bravo 3.
        assertEquals(listOf("alpha", "charlie", "Bravo"), runBlocking { host.component.databaseProvider.get().songDao().getSongs().first() }.map { it.name })
    }

    @Test
    fun aFailingScanShowsError() {
        assertEquals("Error", host(Refusing::class.java, "Error").shown()[7])
    }

    @Test
    fun theSortChipsReorderTheListByTitleOrDurationBothWays() {
        val host = host()
        // Duration ascending gives 1 s, 2 s, 3 s; Descending reverses it; Title, with descending
        // still on, gives charlie, Bravo, alpha.
        for ((chip, titles) in listOf("Duration" to "charlie alpha Bravo", "Descending" to "Bravo alpha charlie", "Title" to "charlie Bravo alpha")) {
            host.run(chip)
            assertEquals(titles, host.titles().joinToString(" "))
        }
    }

    @Test
    fun songsAndAlbumsInABlacklistAreLeftOut() {
        val host = host()
        // Song id "2" (charlie) and album "Beta" (Bravo) are blacklisted, which leaves alpha.
        runBlocking { MusicServiceInjector.provideBlacklistsRepository(host.component).insertBlacklist(BlacklistEntity(0, setOf("2"), setOf("Beta"), emptySet())) }
        host.idle()
        assertEquals(listOf("alpha"), host.titles())
    }

    @Test
    fun tappingASongPlaysIt() {
        val host = host()
        // The tap opens the player on Bravo by A2 and plays id "3".
        host.run("Bravo")
        assertEquals("3", host.component.musicBrowserProvider.get().nowPlayingFlow.value.getString(METADATA_KEY_MEDIA_ID))
        assertEquals(listOf("Bravo", "A2"), host.shown().take(2))
    }

    @Test
    fun theAlbumPageShowsTheCardPreferenceAndSongsOfTheAlbumPlaying() {
        val host = host()
        host.run("Bravo")
        host.run("Album")
        assertEquals(listOf("Beta", "A2", "Blacklist", "Bravo", "A2"), host.shown().dropLast(3))
        assertTrue("albumart/2 " in host.screen.print())
        host.run("Blacklist")
        // The Blacklist button toggles to "Blacklisted" and back.
        assertEquals("Blacklisted", host.shown()[2])
        host.run("Blacklisted")
        assertEquals("Blacklist", host.shown()[2])
    }

    /** A media store that refuses, as it does without the storage permission. */
    class Refusing : MediaStoreProvider() {
        /**
         * Every query throws, so the scan fails.
         */
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?): Cursor =
            throw SecurityException("no permission")
    }
}

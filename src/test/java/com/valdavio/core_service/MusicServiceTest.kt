/*
 * Drives MusicService through a real, connected controller under Robolectric with the session
 * relay shadows. Songs are written through the DAO, the service is created and its binder
 * registered for the app, and the controller from the injected component connects. Each test then
 * sends transport controls, advances the main looper by simulated seconds and reads the
 * controller's flows or the player's state. The lazily built controller is shared state that must
 * first be touched after binding, and the "recent_song" preferences carry the last song across
 * service instances.
 */
package com.valdavio.core_service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import app.coroutines.Continuation
import app.coroutines.CoroutineContext
import app.coroutines.EmptyContext
import app.data.entity.SongEntity
import app.di.MusicServiceInjector
import app.media.MediaItemInfo
import app.music.playback.ChildrenCallback
import app.music.playback.PlaybackDefaults
import app.music.playback.SessionRelay
import app.music.source.MusicSource
import com.google.android.exoplayer2.Player
import com.valdavio.howlmusic.HowlApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionRelay.Session::class, SessionRelay.Controller::class, SessionRelay.Controls::class])
class MusicServiceTest {
    private val app = RuntimeEnvironment.getApplication() as HowlApp
    /**
     * The application's component is cast to MusicServiceInjector to reach the database and
     * controller providers.
     */
    private val component = app.generatedComponent() as MusicServiceInjector
    private lateinit var serviceController: ServiceController<MusicService>
    private val service get() = serviceController.get()
    /**
     * Lazy, so that start creates it only after the bind is registered; the last test creates it
     * without any service.
     */
    private val controller by lazy { component.musicBrowserProvider.get() }
    /**
     * A getter, so every use reads the controller's current transport controls.
     */
    private val controls get() = controller.transportControls

    /**
     * Advances the looper clock and runs every task that comes due; the default of 0 runs only
     * what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Songs 1..count in the database, the service created and bound, the controller connected. */
    private fun start(count: Int) {
        // The suspend DAO call gets a hand-made continuation that ignores its result; song n has
        // id "n", art "art/n" and a 60_000 ms duration, and a count of 0 leaves the library empty.
        component.databaseProvider.get().songDao().insertSongs(
            (1..count).map { SongEntity("$it", 7, "Song $it", "Artist", "Album", "art/$it", "content://media/$it", 60_000) },
            object : Continuation<List<Long>> {
                override fun getContext(): CoroutineContext = EmptyContext.INSTANCE
                override fun resumeWith(value: Any?) {}
            })
        serviceController = Robolectric.buildService(MusicService::class.java).create()
        // The app's bind to MusicService then receives this instance's binder instead of creating
        // a second service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // Touching the controller builds it now that the bind is set up; the idle after it
        // delivers the connection.
        controller
        idle()
        assertTrue(controller.isConnected.value)
    }

    /** What the browser's root gives the client: the songs, or null when the service sends none. */
    private fun children(): List<MediaItemInfo>? {
        // Stays null unless the callback fires during the idle below.
        var result: List<MediaItemInfo>? = null
        controller.browser.subscribe("root_id", ChildrenCallback { result = it })
        idle()
        return result
    }

    /** Runs the main looper until done holds, while other threads finish their part. */
    private fun until(done: () -> Boolean) {
        // At most 200 rounds of a 10 ms sleep and a looper run, about 2 s of wall time; it returns
        // quietly on timeout and leaves the caller's assertion to fail.
        for (i in 1..200) if (done()) return else { Thread.sleep(10); idle() }
    }

    private val preferences get() = app.getSharedPreferences("recent_song", Context.MODE_PRIVATE)

    @Test
    fun playFromMediaIdPlaysTheSongAndTheControllerFollows() {
        start(3)
        // Records, at each STATE_READY, whether the service was in the foreground.
        val foregroundWhenReady = ArrayList<Boolean>()
        service.exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) foregroundWhenReady += !shadowOf(service).isForegroundStopped
            }
        })
        controls.playFromMediaId("2", null)
        // Five simulated seconds of playback give the 5_000 ms position checked below.
        idle(5)
        assertEquals(listOf(true), foregroundWhenReady)
        assertEquals("2", controller.nowPlayingFlow.value.getString(METADATA_KEY_MEDIA_ID))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.playbackStateFlow.value.state)
        assertEquals(5_000L, service.exoPlayer.currentPosition)
        assertTrue(controller.isPlayingFlow.value)
        assertEquals("Rounded.Pause", controller.playPauseIconFlow.value.name)
        // Queue ids follow database order, so active id 1 is the second item, song "2".
        assertEquals(listOf(0L, 1L, 2L), controller.queueFlow.value.map { it.queueId })
        assertEquals("Song 3", controller.queueFlow.value[2].song.title)
        assertEquals(1L, controller.playbackStateFlow.value.activeQueueItemId)

        controls.pause()
        idle(5)
        assertFalse(controller.isPlayingFlow.value)
        assertEquals("Rounded.PlayArrow", controller.playPauseIconFlow.value.name)
        // While paused the position stays at 5_000 even after five more simulated seconds.
        assertEquals(5_000L, service.exoPlayer.currentPosition)

        controls.skipToNext()
        controls.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)
        controls.play()
        // Song 3 is 60 s long and repeats, so 70 s of play wraps once: 70_000 - 60_000 gives
        // position 10_000 with the same id.
        idle(70)
        assertTrue(controller.repeatOneFlow.value)
        assertEquals("3", controller.nowPlayingFlow.value.getString(METADATA_KEY_MEDIA_ID))
        assertEquals(10_000L, service.exoPlayer.currentPosition)
    }

    @Test
    fun browserRootListsTheSongsAndTheNotificationKeepsTheServiceInTheForeground() {
        start(2)
        val songs = children()!!
        assertEquals(listOf("1", "2"), songs.map { it.id })
        // Compared as a whole value, so any field the browse path empties or zeroes must match
        // here.
        assertEquals(MediaItemInfo("2", "Song 2", "Artist", "", "art/2", "content://media/2", 0), songs[1])
        // The player is READY before any play, so preparing does not wait for a play command.
        assertEquals(Player.STATE_READY, service.exoPlayer.playbackState)
        // No foreground notification exists until playback starts.
        assertNull(shadowOf(service).lastForegroundNotification)

        controls.play()
        idle()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Song 1", shadowOf(notification).contentTitle)
        assertFalse(shadowOf(service).isStoppedBySelf)

        // Sending the notification's delete intent must drop the foreground notification and stop
        // the service.
        notification.deleteIntent.send()
        idle()
        assertNull(shadowOf(service).lastForegroundNotification)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun removingTheTaskSavesTheSongAndPrepareResumesIt() {
        start(3)
        controls.playFromMediaId("3", null)
        idle(42)
        service.onTaskRemoved(null)
        // The save finishes off the main thread, so poll until the key appears.
        until { preferences.contains("recent_song_media_id") }
        assertEquals("3", preferences.getString("recent_song_media_id", null))
        assertEquals(42_000L, preferences.getLong("recent_song_position", 0))
        assertEquals(Player.STATE_IDLE, service.exoPlayer.playbackState)

        // Only the preferences outlive this service; on prepare the next one restores index 2
        // (song "3") at 42_000 ms without playing.
        serviceController.destroy()
        val next = Robolectric.buildService(MusicService::class.java).create().get()
        MediaControllerCompat(app, next.sessionToken!!).transportControls.prepare()
        idle()
        assertEquals(2, next.exoPlayer.currentMediaItemIndex)
        assertEquals(42_000L, next.exoPlayer.currentPosition)
        assertFalse(next.exoPlayer.playWhenReady)
    }

    @Test
    fun anUnknownIdOrAnEmptyLibraryPreparesNothingAndAFailedLoadSendsNull() {
        // With an empty library the root gives an empty list rather than null, and the player
        // ends.
        start(0)
        assertEquals(emptyList<MediaItemInfo>(), children())
        assertEquals(Player.STATE_ENDED, service.exoPlayer.playbackState)
        // An unknown id prepares nothing, so removing the task saves no recent song.
        controls.playFromMediaId("9", null)
        idle()
        service.onTaskRemoved(null)
        idle()
        assertTrue(service.exoPlayer.currentTimeline.isEmpty)
        assertFalse(service.exoPlayer.playWhenReady)
        assertFalse(preferences.contains("recent_song_media_id"))

        // A fresh source over the DAO loads after the database is closed, so its load fails and
        // the next subscription reports onError.
        service.musicSource = MusicSource(component.databaseProvider.get().songDao())
        component.databaseProvider.get().close()
        runBlocking { service.musicSource.load() }
        var failed = false
        controller.browser.subscribe("root_id", object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onError(parentId: String) { failed = true }
        })
        idle()
        assertTrue(failed)
    }

    @Test
    fun aNullStateMetadataOrQueueReachingTheControllerGivesTheDefaults() {
        // No start here, so the controller never connects; reading controls then throws
        // UninitializedPropertyAccessException, as asserted.
        val callback = controller.ControllerCallback()
        assertThrows(UninitializedPropertyAccessException::class.java) { controls }
        // BUFFERING counts as playing.
        callback.onPlaybackStateChanged(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_BUFFERING, 0, 1f).build())
        assertTrue(controller.isPlayingFlow.value)
        callback.onPlaybackStateChanged(null)
        assertSame(PlaybackDefaults.EMPTY_PLAYBACK_STATE, controller.playbackStateFlow.value)
        assertFalse(controller.isPlayingFlow.value)
        // Metadata without a media id falls back to EMPTY_METADATA.
        callback.onMetadataChanged(MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, "No id").build())
        assertSame(PlaybackDefaults.EMPTY_METADATA, controller.nowPlayingFlow.value)
        callback.onQueueChanged(listOf(MediaSessionCompat.QueueItem(MediaDescriptionCompat.Builder().setMediaId("1").build(), 4)))
        // A queue item with only an id maps each missing string to the text "null", the empty
        // string and 0 as shown.
        assertEquals(MediaItemInfo("1", "null", "null", "", "null", "null", 0), controller.queueFlow.value[0].song)
        callback.onQueueChanged(null)
        assertEquals(emptyList<Any>(), controller.queueFlow.value)
    }
}

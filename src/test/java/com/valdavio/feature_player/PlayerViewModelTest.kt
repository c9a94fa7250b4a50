/*
 * Feeds playback states, metadata and queues straight into the controller's callback, as the
 * session would, and watches PlayerViewModel and PlayerQueueViewModel on the main dispatcher. With
 * the service unbindable, nothing but these calls changes the flows. Each idle advances the looper
 * 300 ms so the position loop and collectors can run. States are PAUSED, so each position stays as
 * set.
 */
package com.valdavio.feature_player

import android.content.ComponentName
import android.os.Looper
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.music.playback.MusicController
import com.valdavio.core_service.MusicService
import com.valdavio.feature_player.queue.PlayerQueueViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.coroutines.PositionUpdateLoop

/** The player's view models fed through the controller's callback, as the session would feed them. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    /**
     * Marking MusicService unbindable keeps the controller from connecting.
     */
    private val controller = RuntimeEnvironment.getApplication().let {
        shadowOf(it).declareComponentUnbindable(ComponentName(it, MusicService::class.java))
        MusicController(it)
    }
    private val session = controller.ControllerCallback()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * An active id of -1 means no active queue item.
     */
    private fun state(position: Long, active: Long = -1) = session.onPlaybackStateChanged(PlaybackStateCompat.Builder()
        .setState(PlaybackStateCompat.STATE_PAUSED, position, 1f).setActiveQueueItemId(active).build())

    private fun nowPlaying(title: String, duration: Long) = session.onMetadataChanged(MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, title).putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration).build())

    @Test
    fun theLoopMovesTheSeekBarOnlyWhileAttachedAndWithADuration() {
        val vm = PlayerViewModel(controller)
        val loop = CoroutineScope(Dispatchers.Main).launch { PositionUpdateLoop(vm).run() }
        state(1000)
        idle()
        // With no duration yet, progress and position stay 0 although the state says 1000.
        assertEquals(0f to 0L, vm.seekProgress.value to vm.position.value)
        nowPlaying("One", 4000)
        idle()
        // 1000 of a 4000 ms duration gives 0.25.
        assertEquals(0.25f to 1000L, vm.seekProgress.value to vm.position.value)
        // Once detached the loop stops updating, so progress stays 0.25 though the state moves to
        // 2000.
        vm.isAttached = false
        state(2000)
        idle()
        assertEquals(0.25f, vm.seekProgress.value)
        loop.cancel()
    }

    @Test
    fun theNextItemFollowsTheActiveOneAndAfterTheLastIsTheSongPlaying() {
        val vm = PlayerQueueViewModel(controller)
        val shown = ArrayList<String>()
        val watch = CoroutineScope(Dispatchers.Main).launch { vm.queueItems.collect { shown += it.song.title } }
        idle()
        session.onQueueChanged(emptyList())
        idle()
        // Queue ids are 10, 20 and 30: active 10 is Song 1, whose next item is Song 2; active 30
        // is the last, so the song playing, "Three", shows instead. The leading "null" is emitted
        // before any active item is set.
        session.onQueueChanged((1..3).map { MediaSessionCompat.QueueItem(MediaDescriptionCompat.Builder().setMediaId("$it").setTitle("Song $it").build(), it * 10L) })
        state(0, 10)
        idle()
        nowPlaying("Three", 1000)
        state(0, 30)
        idle()
        assertEquals(listOf("null", "Song 2", "Three"), shown)
        watch.cancel()
    }
}

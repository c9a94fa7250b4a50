/*
 * Drives a TimelineQueueNavigator with a real ExoPlayer and a MediaSessionCompat under
 * Robolectric, using SessionRelay shadows for the session classes. Playlist and index changes
 * reach the navigator only through explicit calls to onTimelineChanged and
 * onCurrentWindowIndexChanged. After each change, the test reads the queue the session publishes
 * through its controller. The first test checks the queue of at most ten windows that follows the
 * current one, and the active item id. The second checks skips to queue items, previous and next,
 * and the actions offered at each position.
 */
package app.mediasession.queue

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_NEXT
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
import android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
import app.music.playback.SessionRelay
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SessionRelay.Session::class, SessionRelay.Controller::class, SessionRelay.Controls::class])
class TimelineQueueNavigatorTest {
    private val session = MediaSessionCompat(RuntimeEnvironment.getApplication(), "test")
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
    /**
     * Names each item after its window index, so the published queue shows which windows were
     * chosen.
     */
    private val navigator = object : TimelineQueueNavigator(session) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat =
            MediaDescriptionCompat.Builder().setMediaId("song $windowIndex").build()
    }

    private fun playlist(count: Int, index: Int) {
        // Replaces the items and starts at index at position 0, then tells the navigator the
        // timeline changed.
        player.setMediaItems(List(count) { MediaItem.Builder().setMediaId("$it").build() }, index, 0)
        navigator.onTimelineChanged(player)
    }

    /**
     * Pairs each queue id with its media id; here the ids equal the window indexes.
     */
    private fun queue() = session.controller.queue.map { it.queueId to it.description.mediaId }

    @Test
    fun theQueueHoldsAtMostTenWindowsAroundTheCurrentOne() {
        playlist(25, 12)
        // Trace: 25 windows with 12 current give windows 8 to 17, four before the current one and
        // five after.
        assertEquals((8L..17L).map { it to "song $it" }, queue())
        assertEquals(12L, navigator.activeQueueItemId)
        // Near an end the range is clamped: at 1 it starts at 0, and at 24 it ends at the last
        // window, 15 to 24.
        playlist(25, 1)
        assertEquals((0L..9L).toList(), queue().map { it.first })
        playlist(25, 24)
        assertEquals((15L..24L).toList(), queue().map { it.first })
        player.seekToDefaultPosition(3)
        navigator.onCurrentWindowIndexChanged(player)
        // Window 3 would start at -1, so the range is clamped to 0 to 9.
        assertEquals((0L..9L).toList(), queue().map { it.first })

        playlist(3, 0)
        player.next()
        navigator.onCurrentWindowIndexChanged(player)
        // All three windows fit, so next changes only the active id to 1.
        assertEquals(listOf(0L, 1L, 2L), queue().map { it.first })
        assertEquals(1L, navigator.activeQueueItemId)
        playlist(0, 0)
        assertEquals(emptyList<Any>(), queue())
        // An empty timeline empties the queue and resets the active id to UNKNOWN_ID.
        assertEquals(MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong(), navigator.activeQueueItemId)
    }

    @Test
    fun skipsGoToQueueItemsInTheTimelineAndTheActionsFollowIt() {
        // With nothing loaded, no action is offered.
        assertEquals(0L, navigator.getAvailableActions(player))
        playlist(3, 0)
        navigator.onSkipToQueueItem(player, 2)
        navigator.onSkipToQueueItem(player, 3)
        // Index 3 is past the end and -1 is negative, so both are ignored and playback stays at 2.
        navigator.onSkipToQueueItem(player, -1)
        assertEquals(2, player.currentMediaItemIndex)
        // At the last of three items, skip to next is not offered.
        assertEquals(ACTION_SKIP_TO_QUEUE_ITEM or ACTION_SKIP_TO_PREVIOUS, navigator.getAvailableActions(player))
        navigator.onSkipToPrevious(player)
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(ACTION_SKIP_TO_QUEUE_ITEM or ACTION_SKIP_TO_PREVIOUS or ACTION_SKIP_TO_NEXT, navigator.getAvailableActions(player))
        navigator.onSkipToNext(player)
        assertEquals(2, player.currentMediaItemIndex)
        playlist(1, 0)
        // With a single item, only skip to previous is offered.
        assertEquals(ACTION_SKIP_TO_PREVIOUS, navigator.getAvailableActions(player))
    }
}

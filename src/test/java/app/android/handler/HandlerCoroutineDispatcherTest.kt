/*
 * Runs a HandlerCoroutineDispatcher on Robolectric's paused main looper, so posted work runs only
 * when the test idles the shadow looper. One test follows a coroutine from its start through a
 * 1000 ms delay. Another checks that disposing one of two timeouts keeps only the other. The last
 * checks that the immediate variant skips dispatch on its own looper and takes its name from the
 * dispatcher's.
 */
package app.android.handler

import android.os.Handler
import android.os.Looper
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandlerCoroutineDispatcherTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val dispatcher = HandlerCoroutineDispatcher(Handler(Looper.getMainLooper()), "main")

    @Test
    fun runsBlocksAndDelaysOnTheLooper() {
        val seen = mutableListOf<String>()
        CoroutineScope(dispatcher).launch {
            seen += "started"
            delay(1000)
            seen += "resumed"
        }
        // launch only posts to the handler, so nothing has run before the looper is idled.
        assertEquals(emptyList<String>(), seen)

        looper.idle()
        assertEquals(listOf("started"), seen)
        // 999 ms is one short of the delay, so the coroutine must still be waiting; the final
        // millisecond releases it.
        looper.idleFor(Duration.ofMillis(999))
        assertEquals(listOf("started"), seen)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("started", "resumed"), seen)
    }

    @Test
    fun disposedTimeoutNeverRuns() {
        var fired = 0
        val kept = dispatcher.invokeOnTimeout(500, { fired++ }, EmptyCoroutineContext)
        val removed = dispatcher.invokeOnTimeout(500, { fired += 10 }, EmptyCoroutineContext)
        // Only the kept callback may fire after 500 ms, so fired ends at 1 and not 11.
        removed.dispose()

        looper.idleFor(Duration.ofMillis(500))
        assertEquals(1, fired)
        kept.dispose()
    }

    @Test
    fun immediateRunsInPlaceOnlyOnItsOwnLooper() {
        assertTrue(dispatcher.isDispatchNeeded(EmptyCoroutineContext))
        // The test thread is the main looper's thread, so the immediate variant needs no dispatch
        // there, while the plain dispatcher still posts.
        assertFalse(dispatcher.immediate.isDispatchNeeded(EmptyCoroutineContext))
        assertEquals("main.immediate", dispatcher.immediate.toString())
    }
}

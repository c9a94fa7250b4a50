/*
 * Loads drawables and a missing file through the image helpers and shows a resource image. The
 * main looper is driven by hand because the loader hands its results back there. onMain starts a
 * suspend block on the main dispatcher and idles until it completes. idleUntil gives up with an
 * AssertionError after 500 rounds of about 10 ms each.
 */
package app.songlist

import android.graphics.BitmapFactory
import android.os.Looper
import androidx.compose.runtime.compose
import com.valdavio.howlmusic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Runs the main looper until done holds (coil hands its results back on the main dispatcher). */
    private fun idleUntil(done: () -> Boolean) {
        // Each round runs all queued main-looper work, then sleeps so background decoding can
        // progress before the next check.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        idleUntil { result.isCompleted }
        // getCompleted succeeds only once the deferred is done, which idleUntil has just ensured;
        // a block that failed rethrows its exception here.
        return result.getCompleted()
    }

    @Test
    fun drawablesLoadAsBitmapsAFailingSourceGivesTheErrorImageAndShowImageShowsIt() {
        val errorImage = BitmapFactory.decodeResource(context.resources, R.drawable.error_image)
        val empty = onMain { loadBitmap(R.drawable.empty, context) }
        assertTrue(empty.sameAs(BitmapFactory.decodeResource(context.resources, R.drawable.empty)))
        assertFalse(empty.sameAs(errorImage))
        // A path to no file yields the error image rather than an exception.
        assertTrue(onMain { BitmapLoader(context, "/no/such/file.png").load() }.sameAs(errorImage))
        val uri = "android.resource://${context.packageName}/${R.drawable.empty}"
        val screen = compose(context) { showImage(data = { uri }) }
        // The tree prints loading until the request completes, so the test waits for that word to
        // disappear.
        idleUntil { "loading" !in screen.print() }
        // The loaded state reports the decoded size, 16x16 for this drawable.
        assertEquals("Box\n  AsyncImage image=$uri scale=Crop state=loaded 16x16", screen.print())
    }
}

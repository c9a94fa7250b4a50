/*
 * Provides what a device would for a whole-app run: MediaStoreProvider is pointed at a folder and
 * registered under the "media" authority, MusicService is created and its binder bound for the
 * app, and MainActivity is set up. idle steps the main looper in ten slices and answers any
 * pending permission request; run applies one tap or back, then idles and returns the printed
 * screen. wav writes small PCM WAV files for the scan to read.
 */
package host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.media.MediaBrowserServiceCompat
import com.valdavio.core_service.MusicService
import com.valdavio.howlmusic.HowlApp
import com.valdavio.howlmusic.ui.MainActivity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a run (what a phone would do): the media store over a folder, MusicService bound, MainActivity
 * started; taps by a node's text, back, the storage permission answered (granted unless deny).
 */
class Host(folder: File?, var deny: Boolean = false, store: Class<out MediaStoreProvider> = MediaStoreProvider::class.java) {
    val app = RuntimeEnvironment.getApplication() as HowlApp
    val service: MusicService
    val activity: MainActivity

    init {
        // Set before the provider is registered, so its queries see the folder.
        MediaStoreProvider.folder = folder
        Robolectric.setupContentProvider(store, "media")
        service = Robolectric.buildService(MusicService::class.java).create().get()
        // Binds this service's binder so the activity's controller talks to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Fails with a null-pointer exception until the activity has a composition.
     */
    val screen get() = activity.composition!!

    /** The texts and icons on screen, in order (a text's first word). */
    fun shown() = Regex("(?:Text \"|icon=)([^\"\\s]+)").findAll(screen.print()).map { it.groupValues[1] }.toList()

    /** Runs the main looper for ms of the host clock while other threads finish their part, answering a permission request. */
    fun idle(ms: Long = 300) {
        // Each slice sleeps 10 ms of real time and advances ms/10; the default 300 gives 30 ms
        // slices.
        for (i in 0 until 10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
            // A permission request shows as an activity started for result; answer it with the
            // same names and one result per name.
            val request = shadowOf(activity).nextStartedActivityForResult ?: continue
            val names = request.intent.getStringArrayExtra(NAMES)!!
            // Granting in the shadow too makes later permission checks agree with the answer.
            if (!deny) shadowOf(app).grantPermissions(*names)
            val result = if (deny) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().putExtra(NAMES, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        }
    }

    private companion object { const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES" }

    /** A tap on the node showing text, back, or print; the screen after it. */
    fun run(line: String): String {
        when (line) {
            "back" -> @Suppress("DEPRECATION") activity.onBackPressed()
            "print" -> {}
            else -> screen.click(line)
        }
        idle()
        return screen.print()
    }
}

/** A WAV file of the given seconds at 1000 bytes a second, under root/path (artist/album/title.wav). */
fun wav(root: File, path: String, seconds: Int) = File(root, path).apply {
    parentFile.mkdirs()
    // 44 header bytes plus seconds*1000 data bytes: 3 s gives 3044 bytes, a RIFF size of 3036 and
    // a data size of 3000.
    writeBytes(ByteBuffer.allocate(44 + seconds * 1000).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
        .putInt(36 + seconds * 1000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(1000)
        .putInt(1000).putShort(1).putShort(8).put("data".toByteArray()).putInt(seconds * 1000).array())
}

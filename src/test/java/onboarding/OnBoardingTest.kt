package onboarding

import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.permission.StoragePermissions
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** The page with navigation recorded; its first tap asks the host for storage permission, answered with result. */
    private fun tapAndAnswer(result: Int, went: (Boolean) -> Unit) = activity.apply { setContent { OnBoardingPage(navigate = went) } }
        .composition!!.apply {
            assertTrue(print(), print().contains("allow access to your audio files", ignoreCase = true))
            click("Grant Permission")
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(StoragePermissions.storagePermission), request.requestedPermissions.toList())
            if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }

    @Test
    fun aGrantShowsGrantedAndGoesOn() {
        var went: Boolean? = null
        val screen = tapAndAnswer(PackageManager.PERMISSION_GRANTED) { went = it }
        assertTrue(screen.print(), screen.print().contains("\"Granted\""))
        assertEquals(true, went)
    }

    @Test
    fun aDenialShowsDeniedAndAPermissionHeldThenGoesOn() {
        var went: Boolean? = null
        val screen = tapAndAnswer(PackageManager.PERMISSION_DENIED) { went = it }
        assertTrue(screen.print(), screen.print().contains("\"Denied\""))
        assertNull(went)
        shadowOf(activity.application).grantPermissions(StoragePermissions.storagePermission)
        screen.click("Denied")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(screen.print(), screen.print().contains("\"Granted\""))
        assertEquals(true, went)
    }
}

/*
 * Checks the three permission states' labels, colours and icons, and that the storage permission
 * check answers false until the shadow application grants it.
 */
package app.permission

import androidx.compose.runtime.compose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionStateTest {

    @Test
    fun eachStateHasItsLabelIconAndColour() {
        val states = listOf(PermissionState.Granted.instance, PermissionState.Denied.instance, PermissionState.GrantPermission.instance)
        val screen = compose(null) { c -> states.forEach { it.content.invoke(c, 0) } }
        // Only Granted and Denied draw an icon; GrantPermission adds nothing to the tree.
        assertEquals("Icon icon=Rounded.Check\nIcon icon=Rounded.Close", screen.print())
        assertEquals(listOf("Granted", "Denied", "Grant Permission"), states.map { it.label })
        // Each colour long keeps its ARGB value in the upper 32 bits, so shifting right by 32
        // leaves the 0xAARRGGBB form.
        assertEquals(listOf(0xFF69F0AE, 0xFFFF9E80, 0xFFFF9E80), states.map { it.color ushr 32 })
    }

    @Test
    fun storagePermissionIsHeldOnlyOnceGranted() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("android.permission.READ_MEDIA_AUDIO", StoragePermissions.storagePermission)
        assertFalse(StoragePermissions.hasStoragePermission(app))
        // The grant on the shadow application is what hasStoragePermission then sees.
        shadowOf(app).grantPermissions(StoragePermissions.storagePermission)
        assertTrue(StoragePermissions.hasStoragePermission(app))
    }
}

/*
 * Holds a fixed banner and a permission state exposed read-only; onGranted and onDenied overwrite
 * that state, and either may run again to change it.
 */
package onboarding

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import app.permission.PermissionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The onboarding page: its banner and the storage permission's state, Grant Permission until answered. */
class OnBoardingViewModel : ViewModel() {
    val bannerText = AnnotatedString("Your music, all in one place.\nAllow access to your audio files to list and play them.")

    /**
     * Starts at GrantPermission, and nothing here sets it back.
     */
    private val state = MutableStateFlow<PermissionState>(PermissionState.GrantPermission.instance)
    val permissionState = state.asStateFlow()

    fun onGranted() {
        state.value = PermissionState.Granted.instance
    }

    fun onDenied() {
        state.value = PermissionState.Denied.instance
    }
}

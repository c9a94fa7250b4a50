/*
 * Shows an onboarding screen that asks for the permission held in storagePermission and calls
 * navigate once hasStoragePermission reports it is present. OnBoardingPage reads banner text and a
 * PermissionState flow from OnBoardingViewModel and sets up a system permission-request launcher.
 * It passes this down through OnBoardingBanner to BannerLayout, which only draws. A button click
 * or a launcher result calls onGranted or onDenied, and each new state restarts the delayed
 * permission check that may navigate away.
 */
package onboarding

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valdavio.howlmusic.R
import components.PermissionButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.permission.PermissionState
import app.permission.StoragePermissions.hasStoragePermission
import app.permission.StoragePermissions.storagePermission

@Composable
internal fun OnBoardingPage(
    viewModel: OnBoardingViewModel = viewModel(),
    navigate: (Boolean) -> Unit,
) {
    // remember keeps the bannerText read during first composition, so later changes to that view
    // model property do not reach the screen.
    val bannerText = remember { viewModel.bannerText }
    // collectAsState recomposes the page on every new PermissionState, and the same value keys the
    // LaunchedEffect below.
    val buttonState by viewModel.permissionState.collectAsState()
    val context = LocalContext.current

    // The callback gets the user's grant or denial and updates the state in viewModelScope, so the
    // update outlives this composable.
    val launcher =
        rememberLauncherForActivityResult(
            contract =
                ActivityResultContracts.RequestPermission(),
        ) { granted ->
            if (granted) {
                viewModel.viewModelScope.launch {
                    viewModel.onGranted()
                }
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.onDenied()
                }
            }
        }
    // Re-checks the permission shortly after each state change and leaves the page once it is granted
    LaunchedEffect(buttonState) {
        // A change of buttonState cancels any pending check and starts a fresh one, because
        // LaunchedEffect restarts when its key changes.
        launch {
            delay(250)
            if (hasStoragePermission(context)) {
                // The argument is the result of a second call to the check that just returned
                // true.
                navigate(hasStoragePermission(context))
            }
        }
    }

    OnBoardingBanner(
        bannerText = bannerText,
        buttonState = buttonState,
        onClick = {
            if (hasStoragePermission(context)) {
                // When permission is already present, only the state is updated, and the keyed
                // effect above then handles navigation.
                viewModel.viewModelScope.launch {
                    viewModel.onGranted()
                }
            } else {
                // Otherwise the state is set to denied before the system dialog opens, and the
                // launcher callback later replaces it with the actual outcome.
                viewModel.viewModelScope.launch {
                    viewModel.onDenied()
                }
                launcher.launch(storagePermission)
            }
        },
    )
}

@Composable
internal fun OnBoardingBanner(
    bannerText: AnnotatedString,
    buttonState: PermissionState,
    onClick: () -> Unit,
) {
    BannerLayout(
        bannerText = bannerText,
        buttonState = buttonState,
        painter = painterResource(id = R.drawable.empty),
        onClick = onClick,
    )
}

@Composable
internal fun BannerLayout(
    bannerText: AnnotatedString,
    buttonState: PermissionState,
    painter: Painter,
    onClick: () -> Unit,
) {
    Surface(
        modifier =
            Modifier
                .fillMaxSize(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(horizontal = 20.dp),
            )
            Text(
                text = bannerText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1,
            )
            // The label, content and colour all come from the current PermissionState, so a state
            // change restyles the button.
            PermissionButton(
                buttonState.label,
                buttonState.content,
                buttonState.color,
                onClick,
            )
        }
    }
}

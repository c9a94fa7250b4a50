// Stand-in for androidx.activity.compose: setContent composes into the activity (its composition is the screen), and a
// launcher remembered in composition asks for a permission through the activity and hands the parsed answer to onResult.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.compose
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * parent is ignored here; androidx composes under it when one is given.
 */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    composition = compose(this) { content() }
}

class ManagedActivityResultLauncher<I, O>(private val activity: ComponentActivity, private val contract: ActivityResultContract<I, O>) {
    var onResult: (O) -> Unit = {}

    fun launch(input: I) = activity.requestPermissions(contract.permissions(input)) { onResult(contract.parseResult(it)) }
}

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = currentComposer.consume(LocalContext) as ComponentActivity
    return remember { ManagedActivityResultLauncher(activity, contract) }.also { it.onResult = onResult }
}

// Stand-in for lifecycle-viewmodel-compose: viewModel() gets a view model from the composition's owner (its LocalContext, the
// activity) through the real ViewModelProvider and the owner's default factory.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    val current: ViewModelStoreOwner? get() = currentComposer.consume(LocalContext) as? ViewModelStoreOwner
}

/**
 * Takes no key, factory or extras, and a missing owner throws NullPointerException here rather
 * than IllegalStateException.
 */
inline fun <reified VM : ViewModel> viewModel(viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current!!): VM =
    ViewModelProvider(viewModelStoreOwner)[VM::class.java]

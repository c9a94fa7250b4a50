// Stand-in for androidx.activity's ComponentActivity: an Activity that owns a lifecycle, view models and saved state, tells its
// context-aware listeners when created, keeps its composed screen (composition), hands permission results back to whoever
// asked through requestPermissions, and back presses to its dispatcher.
package androidx.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.contextaware.ContextAwareHelper
import androidx.compose.runtime.Composition
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner {
    @JvmField val mContextAwareHelper = ContextAwareHelper()
    private val registry = LifecycleRegistry.createUnsafe(this)
    private val savedState = SavedStateRegistryController.create(this)
    /**
     * A new store is made for each instance; androidx carries the store across configuration
     * changes.
     */
    private val store = ViewModelStore()
    private val permissionResults = HashMap<Int, (IntArray) -> Unit>()

    /** The screen setContent composed. */
    @JvmField var composition: Composition? = null
    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    override val lifecycle: Lifecycle get() = registry
    override val viewModelStore: ViewModelStore get() = store
    override val savedStateRegistry: SavedStateRegistry get() = savedState.savedStateRegistry
    /**
     * The factory is built anew on each read, where androidx builds it once and reuses it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = SavedStateViewModelFactory(application, this, intent?.extras)

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState.performRestore(savedInstanceState)
        mContextAwareHelper.dispatchOnContextAvailable(this)
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() { super.onStart(); registry.handleLifecycleEvent(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); super.onStop() }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) store.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    /** Asks for permissions through the activity's own request; onResult gets the grant results. */
    fun requestPermissions(permissions: Array<String>, onResult: (IntArray) -> Unit) {
        val code = permissionResults.size + 1
        permissionResults[code] = onResult
        requestPermissions(permissions, code)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionResults.remove(requestCode)?.invoke(grantResults)
    }
}

/** Hands a back press to the newest callback that takes it, else to the activity. */
class OnBackPressedDispatcher(private val fallback: Runnable) {
    /**
     * Each callback's return value says whether it took the press; androidx uses
     * OnBackPressedCallback objects and calls the newest enabled one.
     */
    private val callbacks = ArrayList<() -> Boolean>()

    fun addCallback(onBackPressed: () -> Boolean) { callbacks += onBackPressed }

    fun onBackPressed() { if (callbacks.asReversed().none { it() }) fallback.run() }
}

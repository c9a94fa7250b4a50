/* Stand-in for Hilt's HiltViewModelFactory: an injected view model (its class name among the keys) comes from a new view-model
   component's map; any other goes to the delegate factory. */
package dagger.hilt.android.internal.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /* The view-model component's entry point: its map from a view model's class name to its provider. */
    public interface ViewModelFactoriesEntryPoint {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }

    /* An activity component's entry point for view-model factories (nothing calls it here). */
    public interface ActivityCreatorEntryPoint {
    }

    private final Set<String> keys;
    private final ViewModelProvider.Factory delegate;
    private final Provider<?> componentBuilder;

    /**
     * The owner and defaultArgs are ignored, and get() is cast straight to the entry point, so
     * unlike Hilt no SavedStateHandle or lifecycle is given to the view-model component.
     */
    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> keys, ViewModelProvider.Factory delegate, Provider<?> componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!keys.contains(modelClass.getName())) return delegate.create(modelClass);
        Provider<ViewModel> provider = ((ViewModelFactoriesEntryPoint) componentBuilder.get()).getHiltViewModelMap().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        return (T) provider.get();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return keys.contains(modelClass.getName()) ? create(modelClass) : delegate.create(modelClass, extras);
    }
}

/*
 * Base activity that wires Hilt injection into a ComponentActivity. The constructor registers an
 * InjectionCallback, which injects the activity through the component returned by
 * generatedComponent; that component comes from an ActivityComponentManager created lazily under a
 * lock. getDefaultViewModelProviderFactory wraps a base factory in a HiltViewModelFactory so view
 * models are supplied through Hilt.
 */
package app.ui2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedActivity extends ComponentActivity implements GeneratedComponentManager<Object> {

    /**
     * Guards only the creation of hiltComponentManager; reads go through the volatile field.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager hiltComponentManager;
    public boolean injected = false;

    public InjectedActivity() {
        // Injection must run once a context exists: at once if it is already available, else when
        // it becomes so. The listener stays registered after an immediate call; the injected flag
        // prevents a second injection.
        this.mContextAwareHelper.addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryParts =
                EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        Bundle extras = null;
        if (this.getIntent() != null) {
            extras = this.getIntent().getExtras();
        }
        ViewModelProvider.Factory defaultFactory = null;
        // With no factory from the superclass, a SavedStateViewModelFactory built from the
        // application, this activity and the intent extras is the fallback; extras stay null when
        // there is no intent.
        if (factory == null) {
            defaultFactory = new SavedStateViewModelFactory(factoryParts.application, this, extras);
        } else defaultFactory = factory;
        return new HiltViewModelFactory(this, extras, factoryParts.keySet, defaultFactory, factoryParts.viewModelComponentBuilder);
    }

    @Override
    public final Object generatedComponent() {
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }
}

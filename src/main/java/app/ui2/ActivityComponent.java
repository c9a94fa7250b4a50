/*
 * Keeps the singleton and retained components with the activity, and builds Hilt's internal
 * factory factory from them when asked.
 */
package app.ui2;

import android.app.Activity;

import app.di.ActivityBase;
import app.di.MusicServiceInjector;
import app.di.RetainedComponent;
import app.di.ViewModelFactories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import javax.inject.Provider;

/**
 * The activity's component: the view-model factory's parts (the injected view models' names and
 * the component that makes them).
 */
public final class ActivityComponent extends ActivityBase {
    private final MusicServiceInjector singleton;
    private final RetainedComponent retained;
    private final Activity activity;

    public ActivityComponent(MusicServiceInjector singleton, RetainedComponent retained, Activity activity) {
        this.singleton = singleton;
        this.retained = retained;
        this.activity = activity;
    }

    /** MainActivity has no injected fields. */
    @Override
    public void inject() {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The provider builds a new ViewModelFactories from the two components on every get, so no
        // instance is shared between calls.
        Provider<ViewModelFactories> viewModelComponent = () -> new ViewModelFactories(singleton, retained);
        // One instance is made here only for the key set of its view-model map; the application
        // and the provider itself go to the factory as well.
        return new DefaultViewModelFactories.InternalFactoryFactory(activity.getApplication(), viewModelComponent.get().getHiltViewModelMap().keySet(), viewModelComponent);
    }
}

/*
 * Abstract type that gathers the activity-level entry points into one type: the main activity's
 * injector and the default and Hilt view model factory entry points.
 */
package app.di;

import app.ui.MainActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityBase
    implements MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint,
        HiltViewModelFactory.ActivityCreatorEntryPoint, GeneratedComponent {
}

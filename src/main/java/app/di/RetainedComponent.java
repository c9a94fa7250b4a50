/*
 * Activity-scoped component factory: each activity gets a new component built from the app
 * singletons and this retained component.
 */
package app.di;

import android.app.Activity;

import app.ui2.ActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** The component kept for an activity: it makes the activity's component. */
public final class RetainedComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    private final MusicServiceInjector singleton;

    public RetainedComponent(MusicServiceInjector singleton) {
        this.singleton = singleton;
    }

    @Override
    public Object activityComponent(Activity activity) {
        // A new component on every call, so each activity instance gets its own over the shared
        // singletons.
        return new ActivityComponent(singleton, this, activity);
    }
}

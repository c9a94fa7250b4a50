/* Stand-in for Hilt's ActivityComponentManager: an activity's component, from the retained component the application's offers. */
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    /* What the retained component offers: a component for an activity. */
    public interface ActivityComponentBuilderEntryPoint {
        Object activityComponent(Activity activity);
    }

    private final Activity activity;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            Application application = activity.getApplication();
            if (!(application instanceof GeneratedComponentManager)) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
            }
            // Hilt keeps the retained component in a view model of the activity, while here it is
            // whatever the application component's retainedComponent returns.
            Object retained = ((ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint) ((GeneratedComponentManager<?>) application).generatedComponent()).retainedComponent();
            component = ((ActivityComponentBuilderEntryPoint) retained).activityComponent(activity);
        }
        return component;
    }
}

/*
 * Abstract type combining the application-level entry points: the app's own entry point, the
 * HowlApp injector, and the builder entry points for the activity-retained and service components.
 */
package app.di;

import app.entrypoint.ApplicationEntryPoint;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationBase
    implements ApplicationEntryPoint, HowlApp_GeneratedInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}

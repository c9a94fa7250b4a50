/* Stand-in for Hilt's ServiceComponentManager: a service's component, made from the application's. */
package dagger.hilt.android.internal.managers;

import android.app.Application;
import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {
    /* What the application's component offers: a component for a service. */
    public interface ServiceComponentBuilderEntryPoint {
        /**
         * Hilt's entry point gives a builder that is handed the service, while this one returns
         * the component directly.
         */
        Object serviceComponent(Service service);
    }

    private final Service service;
    private Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            Application application = service.getApplication();
            if (!(application instanceof GeneratedComponentManager)) {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
            }
            component = ((ServiceComponentBuilderEntryPoint) ((GeneratedComponentManager<?>) application).generatedComponent()).serviceComponent(service);
        }
        return component;
    }
}

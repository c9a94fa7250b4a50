/* Stand-in for a shrunk Hilt runtime name: a service's component manager; d makes the service's component from the application's. */
package dagger.hilt.android.internal.managers;

import android.app.Application;
import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

public final class f_2 implements GeneratedComponentManager<Object> {
    /* What the application's component offers: a component for a service. */
    public interface a_2 {
        Object serviceComponent(Service service);
    }

    private final Service service;
    private Object component;

    public f_2(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            Application application = service.getApplication();
            if (!(application instanceof GeneratedComponentManager)) {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
            }
            component = ((a_2) ((GeneratedComponentManager<?>) application).generatedComponent()).serviceComponent(service);
        }
        return component;
    }
}

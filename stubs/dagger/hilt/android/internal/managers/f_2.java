/* Stand-in for a shrunk Hilt runtime name: a service's component manager; d makes the service's component from the application's. */
package dagger.hilt.android.internal.managers;

import android.app.Application;
import android.app.Service;

public final class f_2 implements i8.b_2 {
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
    public Object d() {
        if (component == null) {
            Application application = service.getApplication();
            if (!(application instanceof i8.b_2)) {
                throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
            }
            component = ((a_2) ((i8.b_2) application).d()).serviceComponent(service);
        }
        return component;
    }
}

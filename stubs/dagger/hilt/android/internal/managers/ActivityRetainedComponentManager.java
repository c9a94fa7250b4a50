/* Stand-in for Hilt's ActivityRetainedComponentManager: only its entry points, what the application's component offers for the
   retained component (retainedComponent) and the retained component's lifecycle entry point (nothing calls it here). */
package dagger.hilt.android.internal.managers;

public final class ActivityRetainedComponentManager {
    public interface ActivityRetainedComponentBuilderEntryPoint {
        /**
         * Hilt's entry point returns a builder, while this one returns the retained component
         * itself.
         */
        Object retainedComponent();
    }

    public interface ActivityRetainedLifecycleEntryPoint {
    }
}

/* Stand-in for a shrunk Hilt runtime name: the activity-retained component manager; a_2 is what the application's component
   offers for it (retainedComponent), c_3 a fragment component's entry point (nothing calls it here). */
package dagger.hilt.android.internal.managers;

public final class c_2 {
    public interface a_2 {
        Object retainedComponent();
    }

    public interface c_3 {
    }
}

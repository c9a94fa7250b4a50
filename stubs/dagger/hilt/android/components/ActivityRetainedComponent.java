/* Stand-in for Hilt's ActivityRetainedComponent: the mark of the component kept for an activity (nothing calls it here). */
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}

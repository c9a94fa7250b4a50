/* Stand-in for a shrunk Hilt runtime name: the activity-retained component manager; a_2 is what the application's component offers for it. */
package dagger.hilt.android.internal.managers;

public final class c_2 {
    public interface a_2 {
    }
}

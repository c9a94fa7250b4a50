/* Stand-in for a shrunk Hilt runtime name: a_3 is a fragment component's entry point for view components (nothing calls it here). */
package dagger.hilt.android.internal.managers;

public final class a_2 {
    public interface a_3 {
    }
}

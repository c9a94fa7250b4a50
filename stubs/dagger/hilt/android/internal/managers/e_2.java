/* Stand-in for a shrunk Hilt runtime name: what makes the application's component (ComponentSupplier). */
package dagger.hilt.android.internal.managers;

public interface e_2 {
    Object get();
}

/* Stand-in for Hilt's ComponentSupplier: what makes the application's component. */
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
    Object get();
}

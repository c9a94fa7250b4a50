/* Stand-in for Hilt's GeneratedComponentManager: what gives a component. */
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}

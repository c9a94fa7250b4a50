/* Stand-in for Hilt's EntryPoints: an entry point of the component that a component manager gives. */
package dagger.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

public final class EntryPoints {
    private EntryPoints() {
    }

    /**
     * Hilt's version also accepts a generated component itself; here anything but a component
     * manager fails this cast with ClassCastException.
     */
    public static <T> T get(Object component, Class<T> entryPoint) {
        return entryPoint.cast(((GeneratedComponentManager<?>) component).generatedComponent());
    }
}

/* Stand-in for Hilt's DefaultViewModelFactories: only the activity's entry point to its view-model factory's parts, and those
   parts: the application, the names of the injected view models and what builds the view-model component. */
package dagger.hilt.android.internal.lifecycle;

import android.app.Application;

import java.util.Set;

import javax.inject.Provider;

public final class DefaultViewModelFactories {
    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * This only holds the parts, whereas Hilt's version also builds the activity's view-model
     * factory from them.
     */
    public static final class InternalFactoryFactory {
        public final Application application;
        public final Set<String> keySet;
        public final Provider<?> viewModelComponentBuilder;

        public InternalFactoryFactory(Application application, Set<String> keySet, Provider<?> viewModelComponentBuilder) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }
    }
}

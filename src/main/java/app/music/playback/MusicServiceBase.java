/*
 * Base class for MusicService that sets up dependency injection. It creates its Hilt
 * ServiceComponentManager lazily and injects the service once, in onCreate, before the
 * MediaBrowserServiceCompat setup runs.
 */
package app.music.playback;

import com.valdavio.core_service.MusicService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MusicServiceBase extends androidx.media.MediaBrowserServiceCompat implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads skip the lock once another
        // thread has fully built the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag stops a second injection if onCreate runs again. The cast requires that the
        // component implements MusicServiceInjector and that this object is a MusicService;
        // otherwise it throws ClassCastException.
        if (!injected) {
            injected = true;
            ((MusicServiceInjector) generatedComponent()).inject((MusicService) this);
        }
        super.onCreate();
    }
}

/*
 * Injection entry point that the generated component is cast to, to fill a MusicService's
 * dependencies.
 */
package app.music.playback;

import com.valdavio.core_service.MusicService;

public interface MusicServiceInjector {
    void inject(MusicService service);
}

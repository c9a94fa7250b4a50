/*
 * Fills MusicService's fields when inject is called.
 */
package app.di;

import app.music.playback.PersistentStorage;
import app.music.source.MusicSource;

import com.google.android.exoplayer2.ExoPlayer;
import com.valdavio.core_service.MusicService;

/**
 * The service's component: gives MusicService its own player, the songs of the database and the
 * recent song's storage.
 */
public final class ServiceComponent extends ServiceBase {
    private final MusicServiceInjector singleton;

    public ServiceComponent(MusicServiceInjector singleton) {
        this.singleton = singleton;
    }

    @Override
    public void inject(MusicService service) {
        // A new player on every inject call, built with the service's context.
        service.setExoPlayer(new ExoPlayer.Builder(service).build());
        // The source reads songs through the shared database's song dao.
        service.setMusicSource(new MusicSource(singleton.databaseProvider.get().songDao()));
        // Storage uses the service as its context.
        service.setStorage(new PersistentStorage(service));
    }
}

/*
 * Builds and holds the app's dependency graph. The controller, the database and the song source
 * are each made lazily, then reused, and the song source is built over the shared database. Static
 * provide methods give the shared song source and a blacklist repository. Activities and the
 * service get new child components that read these singletons.
 */
package app.di;

import android.app.Application;
import android.app.Service;

import app.data.MusicDatabase;
import app.music.playback.MusicController;
import blacklist.BlacklistsRepository;
import source.SongSource;

import com.valdavio.howlmusic.HowlApp;

import javax.inject.Provider;

/**
 * The application's component: the singletons, each made once on first use, and the service's
 * component.
 */
public final class MusicServiceInjector extends ApplicationBase {
    public final Application application;

    public final Provider<MusicController> musicBrowserProvider;

    public final Provider<MusicDatabase> databaseProvider;

    public final Provider<SongSource> songSourceProvider;

    public MusicServiceInjector(Application application) {
        this.application = application;
        this.musicBrowserProvider = new Single<>(() -> new MusicController(application));
        this.databaseProvider = new Single<>(() -> new MusicDatabase(application, "music.db"));
        // The song source reads databaseProvider at its first get, so it and the service share one
        // database.
        this.songSourceProvider = new Single<>(() -> new SongSource(application, databaseProvider.get()));
    }

    /** The songs view model's song source. */
    public SongSource provideSongSource() {
        return songSourceProvider.get();
    }

    /** The albums view model's song source: the same one. */
    public static SongSource provideAlbumsSongSource(MusicServiceInjector component) {
        return component.songSourceProvider.get();
    }

    public static BlacklistsRepository provideBlacklistsRepository(MusicServiceInjector component) {
        // A new repository on each call, but every one reads the same database's blacklist dao.
        return new BlacklistsRepository(component.databaseProvider.get().blacklistDao());
    }

    @Override
    public void injectHowlApp(HowlApp app) {
    }

    @Override
    public Object retainedComponent() {
        return new RetainedComponent(this);
    }

    @Override
    public Object serviceComponent(Service service) {
        return new ServiceComponent(this);
    }

    /** Makes its value once, on the first get. */
    public static final class Single<T> implements Provider<T> {
        private Provider<T> factory;
        private volatile T value;

        public Single(Provider<T> factory) {
            this.factory = factory;
        }

        @Override
        public T get() {
            // Double-checked: the volatile read skips the lock once the value is set, and the
            // second check keeps two threads that both saw null from making it twice.
            if (value == null) {
                synchronized (this) {
                    if (value == null) {
                        value = factory.get();
                        // The factory is dropped after use, so its lambda and what it captures can
                        // be collected.
                        factory = null;
                    }
                }
            }
            return value;
        }
    }
}

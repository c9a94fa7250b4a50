/*
 * Builds the app's view models on demand. The constructor creates one provider per view model,
 * each tagged with a fixed index, and getHiltViewModelMap hands those providers out keyed by view
 * model class name. When a provider's get runs, it switches on its index and constructs the
 * matching view model from dependencies taken from the MusicServiceInjector. Each get call
 * constructs a new view model.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.valdavio.feature_album.AlbumsViewModel;
import com.valdavio.feature_player.PlayerViewModel;
import com.valdavio.feature_player.queue.PlayerQueueViewModel;
import com.valdavio.feature_song.SongsViewModel;
import com.valdavio.howlmusic.ui.HowlViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactories extends ViewModelBase {
  public ViewModelFactory albumsViewModelProvider;

  public ViewModelFactory howlViewModelProvider;

  public ViewModelFactory playerQueueViewModelProvider;

  public ViewModelFactory playerViewModelProvider;

  public ViewModelFactory songsViewModelProvider;

  /**
   * Indices 0 to 4 must match the cases in ViewModelFactory.get; a provider whose index has no
   * case throws AssertionError only when get is called, not here.
   */
  public ViewModelFactories(MusicServiceInjector component, RetainedComponent retainedComponent) {
    this.albumsViewModelProvider = new ViewModelFactories.ViewModelFactory<>(component, 0);
    this.howlViewModelProvider = new ViewModelFactories.ViewModelFactory<>(component, 1);
    this.playerQueueViewModelProvider = new ViewModelFactories.ViewModelFactory<>(component, 2);
    this.playerViewModelProvider = new ViewModelFactories.ViewModelFactory<>(component, 3);
    this.songsViewModelProvider = new ViewModelFactories.ViewModelFactory<>(component, 4);
  }

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Each key names the class its provider builds; a null key or provider, or a key given twice,
    // throws.
    return ImmutableMap.of("com.valdavio.feature_album.AlbumsViewModel", albumsViewModelProvider,
        "com.valdavio.howlmusic.ui.HowlViewModel", howlViewModelProvider,
        "com.valdavio.feature_player.queue.PlayerQueueViewModel", playerQueueViewModelProvider,
        "com.valdavio.feature_player.PlayerViewModel", playerViewModelProvider,
        "com.valdavio.feature_song.SongsViewModel", songsViewModelProvider);
  }

  /**
   * Provider whose index decides which view model get constructs; it keeps the component so each
   * construction can pull current dependencies.
   */
  public static final class ViewModelFactory<T> implements Provider<T> {
    public final MusicServiceInjector component;

    public final int id;

    public ViewModelFactory(MusicServiceInjector component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    public final T get() {
      // Example: the provider made with id 4 returns a new SongsViewModel built from the browser
      // provider's value, the component's song source and the blacklists repository.
      switch (id) {
        case 0: // com.valdavio.feature_album.AlbumsViewModel
        // Albums and songs view models also take a song source and the blacklists repository from
        // the component; the other three take only the music browser.
        return (T) new AlbumsViewModel(component.musicBrowserProvider.get(), MusicServiceInjector.provideAlbumsSongSource(component), MusicServiceInjector.provideBlacklistsRepository(component));

        case 1: // com.valdavio.howlmusic.ui.HowlViewModel
        return (T) new HowlViewModel(component.musicBrowserProvider.get());

        case 2: // com.valdavio.feature_player.queue.PlayerQueueViewModel
        return (T) new PlayerQueueViewModel(component.musicBrowserProvider.get());

        case 3: // com.valdavio.feature_player.PlayerViewModel
        return (T) new PlayerViewModel(component.musicBrowserProvider.get());

        case 4: // com.valdavio.feature_song.SongsViewModel
        return (T) new SongsViewModel(component.musicBrowserProvider.get(), component.provideSongSource(), MusicServiceInjector.provideBlacklistsRepository(component));

        default: throw new AssertionError(id);
      }
    }
  }
}

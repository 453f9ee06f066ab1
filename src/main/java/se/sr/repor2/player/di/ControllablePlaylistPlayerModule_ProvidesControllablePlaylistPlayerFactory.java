/*
 * Supplies the ControllablePlaylistPlayer interface by calling
 * ControllablePlaylistPlayerModule.providesControllablePlaylistPlayer() with a PlaylistPlayer and
 * a PlaylistRepository drawn from providers. Unlike the factory that constructs
 * ControllablePlaylistPlayerImp directly, this one leaves the choice of implementation to the
 * module method. On every call, get() fetches both dependencies, player first, then hands off to
 * the static helper, which calls the module and rejects a null result.
 */
package se.sr.repor2.player.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.PlaylistRepository;
import se.sr.domain.repository.player.ControllablePlaylistPlayer;
import se.sr.repo.player.PlaylistPlayer;

public final class ControllablePlaylistPlayerModule_ProvidesControllablePlaylistPlayerFactory
    implements Factory<ControllablePlaylistPlayer> {
  private final ControllablePlaylistPlayerModule module;

  private final Provider<PlaylistPlayer> playlistPlayerProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public ControllablePlaylistPlayerModule_ProvidesControllablePlaylistPlayerFactory(
      ControllablePlaylistPlayerModule module,
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.module = module;
    this.playlistPlayerProvider = playlistPlayerProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public ControllablePlaylistPlayer get() {
    return providesControllablePlaylistPlayer(
        module, playlistPlayerProvider.get(), playlistRepositoryProvider.get());
  }

  public static ControllablePlaylistPlayerModule_ProvidesControllablePlaylistPlayerFactory create(
      ControllablePlaylistPlayerModule module,
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new ControllablePlaylistPlayerModule_ProvidesControllablePlaylistPlayerFactory(
        module, playlistPlayerProvider, playlistRepositoryProvider);
  }

  /**
   * Static entry point that needs no factory object, so callers holding the module and both
   * dependencies can use it directly and still get the null check.
   */
  public static ControllablePlaylistPlayer providesControllablePlaylistPlayer(
      ControllablePlaylistPlayerModule instance,
      PlaylistPlayer playlistPlayer,
      PlaylistRepository playlistRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // binding never yields a null player.
    return Preconditions.checkNotNullFromProvides(
        instance.providesControllablePlaylistPlayer(playlistPlayer, playlistRepository));
  }
}

/*
 * Builds a ControllablePlaylistPlayerImp from a PlaylistPlayer and a PlaylistRepository. create()
 * just keeps the two providers. Each get() reads the player provider, then the repository
 * provider, and passes both to newInstance(), which calls the constructor. newInstance() can also
 * be called directly, without the providers, when both objects are already at hand.
 */
package se.sr.repor2.player;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PlaylistRepository;
import se.sr.repo.player.PlaylistPlayer;

public final class ControllablePlaylistPlayerImp_Factory
    implements Factory<ControllablePlaylistPlayerImp> {
  private final Provider<PlaylistPlayer> playlistPlayerProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  public ControllablePlaylistPlayerImp_Factory(
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    this.playlistPlayerProvider = playlistPlayerProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public ControllablePlaylistPlayerImp get() {
    // A new ControllablePlaylistPlayerImp is built on every call; any sharing of the player or
    // repository comes from the providers, not from this factory.
    return newInstance(playlistPlayerProvider.get(), playlistRepositoryProvider.get());
  }

  public static ControllablePlaylistPlayerImp_Factory create(
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider) {
    return new ControllablePlaylistPlayerImp_Factory(
        playlistPlayerProvider, playlistRepositoryProvider);
  }

  public static ControllablePlaylistPlayerImp newInstance(
      PlaylistPlayer playlistPlayer, PlaylistRepository playlistRepository) {
    return new ControllablePlaylistPlayerImp(playlistPlayer, playlistRepository);
  }
}

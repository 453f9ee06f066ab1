/*
 * Exposes the module's createObservablePlaylistPlayer method to Dagger as a Factory for
 * ObservablePlaylistPlayer. get() resolves a PlaylistPlayer on each call and passes it with the
 * stored module to the static helper, and the module, not this class, decides which object is
 * returned.
 */
package se.sr.repo.player.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.player.ObservablePlaylistPlayer;
import se.sr.repo.player.PlaylistPlayer;

public final class PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory implements Factory<ObservablePlaylistPlayer> {
  private final PlaylistPlayerModule module;

  private final Provider<PlaylistPlayer> playerProvider;

  public PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory(PlaylistPlayerModule module,
      Provider<PlaylistPlayer> playerProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservablePlaylistPlayer get() {
    return createObservablePlaylistPlayer(module, playerProvider.get());
  }

  public static PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory create(
      PlaylistPlayerModule module, Provider<PlaylistPlayer> playerProvider) {
    return new PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory(module, playerProvider);
  }

  /**
   * The playerProvider parameter is already a resolved PlaylistPlayer, not a Provider; a null
   * return from the module raises a NullPointerException through checkNotNull.
   */
  public static ObservablePlaylistPlayer createObservablePlaylistPlayer(
      PlaylistPlayerModule instance, PlaylistPlayer playerProvider) {
    return Preconditions.checkNotNull(instance.createObservablePlaylistPlayer(playerProvider));
  }
}

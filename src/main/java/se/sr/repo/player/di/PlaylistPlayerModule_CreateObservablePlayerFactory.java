/*
 * Exposes the module's createObservablePlayer method to Dagger as a Factory for ObservablePlayer.
 * get() resolves a PlaylistPlayer through its Provider and hands it, together with the stored
 * module instance, to the static helper, which calls the module and rejects a null result.
 */
package se.sr.repo.player.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.player.ObservablePlayer;
import se.sr.repo.player.PlaylistPlayer;

public final class PlaylistPlayerModule_CreateObservablePlayerFactory implements Factory<ObservablePlayer> {
  private final PlaylistPlayerModule module;

  private final Provider<PlaylistPlayer> playerProvider;

  public PlaylistPlayerModule_CreateObservablePlayerFactory(PlaylistPlayerModule module,
      Provider<PlaylistPlayer> playerProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservablePlayer get() {
    return createObservablePlayer(module, playerProvider.get());
  }

  public static PlaylistPlayerModule_CreateObservablePlayerFactory create(
      PlaylistPlayerModule module, Provider<PlaylistPlayer> playerProvider) {
    return new PlaylistPlayerModule_CreateObservablePlayerFactory(module, playerProvider);
  }

  public static ObservablePlayer createObservablePlayer(PlaylistPlayerModule instance,
      PlaylistPlayer playerProvider) {
    // checkNotNull throws a NullPointerException if the module method returns null, so a null
    // ObservablePlayer never reaches an injection site.
    return Preconditions.checkNotNull(instance.createObservablePlayer(playerProvider));
  }
}

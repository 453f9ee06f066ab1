/*
 * Provides the ObservablePlayer view of a PlaylistPlayer through PlaylistPlayerModule. Each get
 * reads a player from the provider and calls createObservablePlayer, a static entry that other
 * code can also call when it already holds a player. The provider is not read until get runs, so
 * building this factory does not create a player.
 */
package se.sr.repo.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.player.ObservablePlayer;

import javax.inject.Provider;

public final class PlaylistPlayerModule_CreateObservablePlayerFactory implements Factory<ObservablePlayer> {
  private final Provider<PlaylistPlayer> playerProvider;

  public PlaylistPlayerModule_CreateObservablePlayerFactory(Provider<PlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservablePlayer get() {
    return createObservablePlayer(playerProvider.get());
  }

  public static PlaylistPlayerModule_CreateObservablePlayerFactory create(
      Provider<PlaylistPlayer> playerProvider) {
    return new PlaylistPlayerModule_CreateObservablePlayerFactory(playerProvider);
  }

  public static ObservablePlayer createObservablePlayer(PlaylistPlayer player) {
    // Delegates to the module; the result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(PlaylistPlayerModule.INSTANCE.createObservablePlayer(player));
  }
}

/*
 * Provides ObservablePlaylistPlayer by reading a PlaylistPlayer from its provider and passing it
 * to PlaylistPlayerModule through createObservablePlaylistPlayer. It takes the same kind of
 * PlaylistPlayer provider as the observable-player and controllable-player factories, so one
 * player can back several interface bindings. A null result from the module raises a
 * NullPointerException.
 */
package se.sr.repo.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.player.ObservablePlaylistPlayer;

import javax.inject.Provider;

public final class PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory implements Factory<ObservablePlaylistPlayer> {
  private final Provider<PlaylistPlayer> playerProvider;

  public PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory(
      Provider<PlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservablePlaylistPlayer get() {
    return createObservablePlaylistPlayer(playerProvider.get());
  }

  public static PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory create(
      Provider<PlaylistPlayer> playerProvider) {
    return new PlaylistPlayerModule_CreateObservablePlaylistPlayerFactory(playerProvider);
  }

  public static ObservablePlaylistPlayer createObservablePlaylistPlayer(PlaylistPlayer player) {
    // Delegates to the module and returns the result through Preconditions.checkNotNullFromProvides, like the sibling factories.
    return Preconditions.checkNotNullFromProvides(PlaylistPlayerModule.INSTANCE.createObservablePlaylistPlayer(player));
  }
}

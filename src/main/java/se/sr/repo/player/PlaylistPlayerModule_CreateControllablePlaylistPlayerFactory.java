/*
 * Exposes a PlaylistPlayer as a ControllablePlaylistPlayer through PlaylistPlayerModule. get reads
 * a PlaylistPlayer from its provider and passes it to the static createControllablePlaylistPlayer,
 * which delegates to the module's INSTANCE and throws rather than return null. Whether the
 * controllable and observable bindings in this package share one player depends on what the
 * PlaylistPlayer provider returns.
 */
package se.sr.repo.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.repository.player.ControllablePlaylistPlayer;

import javax.inject.Provider;

public final class PlaylistPlayerModule_CreateControllablePlaylistPlayerFactory implements Factory<ControllablePlaylistPlayer> {
  private final Provider<PlaylistPlayer> playerProvider;

  public PlaylistPlayerModule_CreateControllablePlaylistPlayerFactory(
      Provider<PlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ControllablePlaylistPlayer get() {
    return createControllablePlaylistPlayer(playerProvider.get());
  }

  public static PlaylistPlayerModule_CreateControllablePlaylistPlayerFactory create(
      Provider<PlaylistPlayer> playerProvider) {
    return new PlaylistPlayerModule_CreateControllablePlaylistPlayerFactory(playerProvider);
  }

  public static ControllablePlaylistPlayer createControllablePlaylistPlayer(
      PlaylistPlayer player) {
    // The same PlaylistPlayer is handed to the module and exposed as ControllablePlaylistPlayer;
    // the result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PlaylistPlayerModule.INSTANCE.createControllablePlaylistPlayer(player));
  }
}

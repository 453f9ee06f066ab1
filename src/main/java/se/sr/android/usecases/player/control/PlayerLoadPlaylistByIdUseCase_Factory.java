/*
 * Builds a PlayerLoadPlaylistByIdUseCase that wraps a ControllablePlaylistPlayer. get fetches the
 * player from playerProvider on every call, and newInstance builds the use case from a player the
 * caller supplies.
 */
package se.sr.android.usecases.player.control;

import dagger.internal.Factory;

import se.sr.android.repository.player.ControllablePlaylistPlayer;

import javax.inject.Provider;

public final class PlayerLoadPlaylistByIdUseCase_Factory implements Factory<PlayerLoadPlaylistByIdUseCase> {
  private final Provider<ControllablePlaylistPlayer> playerProvider;

  public PlayerLoadPlaylistByIdUseCase_Factory(
      Provider<ControllablePlaylistPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerLoadPlaylistByIdUseCase get() {
    // Nothing is cached here, so every get returns a new use case. Whether it drives the same
    // player instance depends on playerProvider.
    return newInstance(playerProvider.get());
  }

  public static PlayerLoadPlaylistByIdUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> playerProvider) {
    return new PlayerLoadPlaylistByIdUseCase_Factory(playerProvider);
  }

  public static PlayerLoadPlaylistByIdUseCase newInstance(ControllablePlaylistPlayer player) {
    return new PlayerLoadPlaylistByIdUseCase(player);
  }
}

/*
 * Supplies PlayerReloadPlaylistUseCase objects to Dagger using a provider of the controllable
 * playlist player. get resolves the provider, and newInstance hands the player to the use case
 * constructor.
 */
package se.sr.android.usecases.player.control;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.ControllablePlaylistPlayer;

public final class PlayerReloadPlaylistUseCase_Factory implements Factory<PlayerReloadPlaylistUseCase> {
  private final Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  public PlayerReloadPlaylistUseCase_Factory(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider) {
    this.controllablePlaylistPlayerProvider = controllablePlaylistPlayerProvider;
  }

  @Override
  public PlayerReloadPlaylistUseCase get() {
    // Resolves the player on every call and builds a new use case, since this factory caches
    // nothing.
    return newInstance(controllablePlaylistPlayerProvider.get());
  }

  public static PlayerReloadPlaylistUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider) {
    return new PlayerReloadPlaylistUseCase_Factory(controllablePlaylistPlayerProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a player.
   */
  public static PlayerReloadPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer) {
    return new PlayerReloadPlaylistUseCase(controllablePlaylistPlayer);
  }
}

/*
 * Supplies PlayerReloadPlaylistUseCase instances: get() resolves a ControllablePlaylistPlayer from
 * its provider and passes it to newInstance, which calls the constructor. The create method and
 * the public constructor are interchangeable ways to get the factory.
 */
package se.sr.domain.usecases.player.control;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.ControllablePlaylistPlayer;

public final class PlayerReloadPlaylistUseCase_Factory implements Factory<PlayerReloadPlaylistUseCase> {
  private final Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  public PlayerReloadPlaylistUseCase_Factory(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider) {
    // Only the provider is stored, not the player, so resolution waits until get() and is repeated
    // for every use case built.
    this.controllablePlaylistPlayerProvider = controllablePlaylistPlayerProvider;
  }

  @Override
  public PlayerReloadPlaylistUseCase get() {
    return newInstance(controllablePlaylistPlayerProvider.get());
  }

  public static PlayerReloadPlaylistUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider) {
    return new PlayerReloadPlaylistUseCase_Factory(controllablePlaylistPlayerProvider);
  }

  public static PlayerReloadPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer) {
    return new PlayerReloadPlaylistUseCase(controllablePlaylistPlayer);
  }
}

/*
 * Builds LoadButDoNotPlayPlaylistUseCase objects around a ControllablePlaylistPlayer taken from an
 * injected provider. get() resolves the player and delegates to newInstance, so every call yields
 * a fresh use case. The static create method and the public constructor both just wrap the
 * provider.
 */
package se.sr.domain.usecases.player.control;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.ControllablePlaylistPlayer;

public final class LoadButDoNotPlayPlaylistUseCase_Factory implements Factory<LoadButDoNotPlayPlaylistUseCase> {
  private final Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  public LoadButDoNotPlayPlaylistUseCase_Factory(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider) {
    this.controllablePlaylistPlayerProvider = controllablePlaylistPlayerProvider;
  }

  @Override
  public LoadButDoNotPlayPlaylistUseCase get() {
    return newInstance(controllablePlaylistPlayerProvider.get());
  }

  public static LoadButDoNotPlayPlaylistUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider) {
    return new LoadButDoNotPlayPlaylistUseCase_Factory(controllablePlaylistPlayerProvider);
  }

  /**
   * Skips the provider entirely, so callers that already hold a player can build the use case
   * directly; the argument is passed through unchecked.
   */
  public static LoadButDoNotPlayPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer) {
    return new LoadButDoNotPlayPlaylistUseCase(controllablePlaylistPlayer);
  }
}

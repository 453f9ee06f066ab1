/*
 * Supplies LoadButDoNotPlayPlaylistUseCase objects to Dagger from a provider of the controllable
 * playlist player. create wraps that provider in a factory, get resolves it, and newInstance
 * passes the player to the use case constructor.
 */
package se.sr.android.usecases.player.control;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.ControllablePlaylistPlayer;

public final class LoadButDoNotPlayPlaylistUseCase_Factory implements Factory<LoadButDoNotPlayPlaylistUseCase> {
  private final Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  public LoadButDoNotPlayPlaylistUseCase_Factory(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider) {
    this.controllablePlaylistPlayerProvider = controllablePlaylistPlayerProvider;
  }

  @Override
  public LoadButDoNotPlayPlaylistUseCase get() {
    // Returns a fresh use case on each call; whether the player behind it is shared depends on how
    // the provider is bound.
    return newInstance(controllablePlaylistPlayerProvider.get());
  }

  public static LoadButDoNotPlayPlaylistUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider) {
    return new LoadButDoNotPlayPlaylistUseCase_Factory(controllablePlaylistPlayerProvider);
  }

  public static LoadButDoNotPlayPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer) {
    return new LoadButDoNotPlayPlaylistUseCase(controllablePlaylistPlayer);
  }
}

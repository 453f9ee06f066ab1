/*
 * Supplies ObservePlayerStateUseCase objects, building each around an ObservablePlayer that get()
 * obtains from its provider.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.ObservablePlayer;

public final class ObservePlayerStateUseCase_Factory implements Factory<ObservePlayerStateUseCase> {
  private final Provider<ObservablePlayer> playerProvider;

  public ObservePlayerStateUseCase_Factory(Provider<ObservablePlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlayerStateUseCase get() {
    // A new use case is built on every call, wrapping whatever player the provider returns at that
    // moment; a null provider fails here with NullPointerException.
    return newInstance(playerProvider.get());
  }

  public static ObservePlayerStateUseCase_Factory create(
      Provider<ObservablePlayer> playerProvider) {
    return new ObservePlayerStateUseCase_Factory(playerProvider);
  }

  public static ObservePlayerStateUseCase newInstance(ObservablePlayer player) {
    return new ObservePlayerStateUseCase(player);
  }
}

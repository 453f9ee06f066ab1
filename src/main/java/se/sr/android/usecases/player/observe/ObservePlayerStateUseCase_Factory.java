/*
 * Supplies ObservePlayerStateUseCase to Dagger from a Provider of ObservablePlayer, the same
 * player type the progress factory takes; get fetches the player and passes it to newInstance,
 * which calls the constructor.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.ObservablePlayer;

public final class ObservePlayerStateUseCase_Factory implements Factory<ObservePlayerStateUseCase> {
  private final Provider<ObservablePlayer> playerProvider;

  public ObservePlayerStateUseCase_Factory(Provider<ObservablePlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlayerStateUseCase get() {
    return newInstance(playerProvider.get());
  }

  public static ObservePlayerStateUseCase_Factory create(Provider<ObservablePlayer> playerProvider) {
    return new ObservePlayerStateUseCase_Factory(playerProvider);
  }

  /**
   * Lets the use case be built straight from a player instance.
   */
  public static ObservePlayerStateUseCase newInstance(ObservablePlayer player) {
    return new ObservePlayerStateUseCase(player);
  }
}

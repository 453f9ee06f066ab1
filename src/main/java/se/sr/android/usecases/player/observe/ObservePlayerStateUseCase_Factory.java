package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.player.ObservablePlayer;

/**
 * Builds ObservePlayerStateUseCase from the base ObservablePlayer.
 */
public final class ObservePlayerStateUseCase_Factory implements b_2<ObservePlayerStateUseCase> {
  private final a_2<ObservablePlayer> playerProvider;

  public ObservePlayerStateUseCase_Factory(a_2<ObservablePlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlayerStateUseCase get() {
    // A new use case is created on each call, with the provider resolved again.
    return newInstance(playerProvider.get());
  }

  public static ObservePlayerStateUseCase_Factory create(a_2<ObservablePlayer> playerProvider) {
    return new ObservePlayerStateUseCase_Factory(playerProvider);
  }

  /**
   * Direct constructor path.
   */
  public static ObservePlayerStateUseCase newInstance(ObservablePlayer player) {
    return new ObservePlayerStateUseCase(player);
  }
}

package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.repository.player.ObservablePlayer;

/**
 * Factory for ObservePlayerProgressUseCase, backed by the plain observable player rather than the
 * playlist player.
 */
public final class ObservePlayerProgressUseCase_Factory implements b_2<ObservePlayerProgressUseCase> {
  private final a_2<ObservablePlayer> playerProvider;

  public ObservePlayerProgressUseCase_Factory(a_2<ObservablePlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlayerProgressUseCase get() {
    // Resolves the player per call and returns a new use case.
    return newInstance(playerProvider.get());
  }

  public static ObservePlayerProgressUseCase_Factory create(
      a_2<ObservablePlayer> playerProvider) {
    return new ObservePlayerProgressUseCase_Factory(playerProvider);
  }

  /**
   * Direct construction from an existing player.
   */
  public static ObservePlayerProgressUseCase newInstance(ObservablePlayer player) {
    return new ObservePlayerProgressUseCase(player);
  }
}

package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.repository.player.ObservablePlayer;

/**
 * Factory for ObservePlayerStateUseCase, backed by the plain observable player.
 */
public final class ObservePlayerStateUseCase_Factory implements b_2<ObservePlayerStateUseCase> {
  private final a_2<ObservablePlayer> playerProvider;

  public ObservePlayerStateUseCase_Factory(a_2<ObservablePlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlayerStateUseCase get() {
    // A new use case per call using the player the provider returns now.
    return newInstance(playerProvider.get());
  }

  public static ObservePlayerStateUseCase_Factory create(
      a_2<ObservablePlayer> playerProvider) {
    return new ObservePlayerStateUseCase_Factory(playerProvider);
  }

  /**
   * Direct construction from an existing player.
   */
  public static ObservePlayerStateUseCase newInstance(ObservablePlayer player) {
    return new ObservePlayerStateUseCase(player);
  }
}

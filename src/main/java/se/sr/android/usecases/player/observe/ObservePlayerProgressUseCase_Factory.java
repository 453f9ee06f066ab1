package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.player.ObservablePlayer;

/**
 * Builds ObservePlayerProgressUseCase from the base ObservablePlayer rather than the playlist
 * player type.
 */
public final class ObservePlayerProgressUseCase_Factory implements b_2<ObservePlayerProgressUseCase> {
  private final a_2<ObservablePlayer> playerProvider;

  public ObservePlayerProgressUseCase_Factory(a_2<ObservablePlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlayerProgressUseCase get() {
    // The provider is resolved per call, so the result follows that provider's own lifetime.
    return newInstance(playerProvider.get());
  }

  public static ObservePlayerProgressUseCase_Factory create(a_2<ObservablePlayer> playerProvider) {
    return new ObservePlayerProgressUseCase_Factory(playerProvider);
  }

  /**
   * Direct constructor path.
   */
  public static ObservePlayerProgressUseCase newInstance(ObservablePlayer player) {
    return new ObservePlayerProgressUseCase(player);
  }
}

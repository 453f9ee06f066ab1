/*
 * Supplies ObservePlayerProgressUseCase instances built around an ObservablePlayer (the plain
 * player type rather than the playlist one), resolved from a provider on each get().
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.ObservablePlayer;

public final class ObservePlayerProgressUseCase_Factory implements Factory<ObservePlayerProgressUseCase> {
  /**
   * Unlike the playlist observers in this package, this depends on ObservablePlayer; the
   * player-state use case depends on the same type.
   */
  private final Provider<ObservablePlayer> playerProvider;

  public ObservePlayerProgressUseCase_Factory(Provider<ObservablePlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public ObservePlayerProgressUseCase get() {
    return newInstance(playerProvider.get());
  }

  public static ObservePlayerProgressUseCase_Factory create(
      Provider<ObservablePlayer> playerProvider) {
    return new ObservePlayerProgressUseCase_Factory(playerProvider);
  }

  public static ObservePlayerProgressUseCase newInstance(ObservablePlayer player) {
    return new ObservePlayerProgressUseCase(player);
  }
}

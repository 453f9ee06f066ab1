/*
 * Builds PlayNextButtonAvailableUseCase objects for Dagger from one PlayerContentIdUseCase
 * provider. The create method wraps the provider, and get passes its current value to newInstance,
 * which calls the constructor.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayNextButtonAvailableUseCase_Factory implements Factory<PlayNextButtonAvailableUseCase> {
  private final Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  public PlayNextButtonAvailableUseCase_Factory(
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
  }

  @Override
  public PlayNextButtonAvailableUseCase get() {
    // The provider is queried on each get, so two use cases share a PlayerContentIdUseCase only if
    // the provider returns the same one.
    return newInstance(playerContentIdUseCaseProvider.get());
  }

  public static PlayNextButtonAvailableUseCase_Factory create(
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    return new PlayNextButtonAvailableUseCase_Factory(playerContentIdUseCaseProvider);
  }

  public static PlayNextButtonAvailableUseCase newInstance(
      PlayerContentIdUseCase playerContentIdUseCase) {
    return new PlayNextButtonAvailableUseCase(playerContentIdUseCase);
  }
}

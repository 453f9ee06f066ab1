/*
 * Builds FromContentIdToContentUseCase objects for Dagger from two providers, one for
 * PlayerContentIdUseCase and one for FetchPlayerContentUseCase. The static create method wraps the
 * providers in a factory. The get method takes one value from each provider and hands both to
 * newInstance, which calls the constructor directly.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.episodes.usecase.FetchPlayerContentUseCase;

public final class FromContentIdToContentUseCase_Factory implements Factory<FromContentIdToContentUseCase> {
  private final Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  private final Provider<FetchPlayerContentUseCase> playerContentUseCaseProvider;

  public FromContentIdToContentUseCase_Factory(
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider,
      Provider<FetchPlayerContentUseCase> playerContentUseCaseProvider) {
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
    this.playerContentUseCaseProvider = playerContentUseCaseProvider;
  }

  @Override
  public FromContentIdToContentUseCase get() {
    // Both providers are asked again on every call, so each new use case gets whatever instances
    // those providers return at that moment.
    return newInstance(playerContentIdUseCaseProvider.get(), playerContentUseCaseProvider.get());
  }

  public static FromContentIdToContentUseCase_Factory create(
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider,
      Provider<FetchPlayerContentUseCase> playerContentUseCaseProvider) {
    return new FromContentIdToContentUseCase_Factory(playerContentIdUseCaseProvider, playerContentUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the use case without
   * creating a factory.
   */
  public static FromContentIdToContentUseCase newInstance(
      PlayerContentIdUseCase playerContentIdUseCase,
      FetchPlayerContentUseCase playerContentUseCase) {
    return new FromContentIdToContentUseCase(playerContentIdUseCase, playerContentUseCase);
  }
}

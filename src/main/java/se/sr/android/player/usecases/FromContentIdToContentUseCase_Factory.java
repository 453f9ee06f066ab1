package se.sr.android.player.usecases;

import j9.c_2;

import na.a_2;

import se.sr.repo.episodes.usecase.FetchPlayerContentUseCase;

/**
 * Holds providers rather than instances so dependencies are resolved only when get() runs.
 */
public final class FromContentIdToContentUseCase_Factory implements c_2<FromContentIdToContentUseCase> {
  private final a_2<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  private final a_2<FetchPlayerContentUseCase> playerContentUseCaseProvider;

  public FromContentIdToContentUseCase_Factory(
      a_2<PlayerContentIdUseCase> playerContentIdUseCaseProvider,
      a_2<FetchPlayerContentUseCase> playerContentUseCaseProvider) {
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
    this.playerContentUseCaseProvider = playerContentUseCaseProvider;
  }

  @Override
  public FromContentIdToContentUseCase get() {
    // Each call resolves both providers again and builds a new use case, so callers never share an
    // instance through this factory.
    return newInstance(playerContentIdUseCaseProvider.get(), playerContentUseCaseProvider.get());
  }

  public static FromContentIdToContentUseCase_Factory create(
      a_2<PlayerContentIdUseCase> playerContentIdUseCaseProvider,
      a_2<FetchPlayerContentUseCase> playerContentUseCaseProvider) {
    return new FromContentIdToContentUseCase_Factory(playerContentIdUseCaseProvider, playerContentUseCaseProvider);
  }

  public static FromContentIdToContentUseCase newInstance(
      PlayerContentIdUseCase playerContentIdUseCase,
      FetchPlayerContentUseCase playerContentUseCase) {
    // Argument order must match the use case constructor: content-id use case first, fetch use
    // case second.
    return new FromContentIdToContentUseCase(playerContentIdUseCase, playerContentUseCase);
  }
}

package se.sr.android.player.usecases;

import j9.c_2;

import na.a_2;

/**
 * Wraps the single content-id provider so the use case can be built on demand.
 */
public final class PlayNextButtonAvailableUseCase_Factory implements c_2<PlayNextButtonAvailableUseCase> {
  private final a_2<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  public PlayNextButtonAvailableUseCase_Factory(
      a_2<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
  }

  @Override
  public PlayNextButtonAvailableUseCase get() {
    // A fresh PlayNextButtonAvailableUseCase is built on every call; nothing is cached here.
    return newInstance(playerContentIdUseCaseProvider.get());
  }

  public static PlayNextButtonAvailableUseCase_Factory create(
      a_2<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    return new PlayNextButtonAvailableUseCase_Factory(playerContentIdUseCaseProvider);
  }

  public static PlayNextButtonAvailableUseCase newInstance(
      PlayerContentIdUseCase playerContentIdUseCase) {
    return new PlayNextButtonAvailableUseCase(playerContentIdUseCase);
  }
}

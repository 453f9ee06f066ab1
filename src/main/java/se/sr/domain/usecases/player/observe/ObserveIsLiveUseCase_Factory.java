package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

/**
 * Factory for ObserveIsLiveUseCase; derives its result from the current playlist and player
 * progress use cases.
 */
public final class ObserveIsLiveUseCase_Factory implements b_2<ObserveIsLiveUseCase> {
  private final a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  public ObserveIsLiveUseCase_Factory(
      a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
  }

  @Override
  public ObserveIsLiveUseCase get() {
    // Both dependencies come from providers on every call, so the live check sees whichever
    // instances the bindings supply.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get());
  }

  public static ObserveIsLiveUseCase_Factory create(
      a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    return new ObserveIsLiveUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observePlayerProgressUseCaseProvider);
  }

  /**
   * Argument order is playlist first, then progress, matching the constructor.
   */
  public static ObserveIsLiveUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase) {
    return new ObserveIsLiveUseCase(observeCurrentPlaylistUseCase, observePlayerProgressUseCase);
  }
}

package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

/**
 * Builds ObserveIsLiveUseCase from the current playlist and player progress.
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
    // Playlist first, then progress, matching newInstance. Each call resolves both providers anew.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get());
  }

  /**
   * Stores the providers only. Nothing is constructed until get() runs.
   */
  public static ObserveIsLiveUseCase_Factory create(a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    return new ObserveIsLiveUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observePlayerProgressUseCaseProvider);
  }

  /**
   * Direct constructor path for callers holding both dependencies.
   */
  public static ObserveIsLiveUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase) {
    return new ObserveIsLiveUseCase(observeCurrentPlaylistUseCase, observePlayerProgressUseCase);
  }
}

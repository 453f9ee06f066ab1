/*
 * Provides ObserveIsLiveUseCase, built from the current-playlist use case and the player-progress
 * use case. Both are held as providers and resolved afresh in each get() call before newInstance
 * calls the constructor.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveIsLiveUseCase_Factory implements Factory<ObserveIsLiveUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  public ObserveIsLiveUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
  }

  @Override
  public ObserveIsLiveUseCase get() {
    // Arguments are evaluated left to right, so the playlist provider runs before the progress
    // provider; if either throws, no use case is built.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get());
  }

  public static ObserveIsLiveUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    return new ObserveIsLiveUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observePlayerProgressUseCaseProvider);
  }

  /**
   * Lets callers that already hold both use cases build the live-state use case without going
   * through providers.
   */
  public static ObserveIsLiveUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase) {
    return new ObserveIsLiveUseCase(observeCurrentPlaylistUseCase, observePlayerProgressUseCase);
  }
}

/*
 * Builds ObserveIsLiveUseCase for Dagger by combining a provider of the current playlist observer
 * with a provider of the player progress observer. get fetches both and hands them to newInstance,
 * which calls the constructor.
 */
package se.sr.android.usecases.player.observe;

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
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get());
  }

  public static ObserveIsLiveUseCase_Factory create(Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider) {
    return new ObserveIsLiveUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observePlayerProgressUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both instances can create the use case directly. The
   * playlist observer comes first and the progress observer second, as in the constructor.
   */
  public static ObserveIsLiveUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase) {
    return new ObserveIsLiveUseCase(observeCurrentPlaylistUseCase, observePlayerProgressUseCase);
  }
}

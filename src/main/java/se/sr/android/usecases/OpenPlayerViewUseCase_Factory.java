/*
 * Supplies OpenPlayerViewUseCase objects through two providers, one for
 * ObserveCurrentPlaylistUseCase and one for ObservePlayerStateUseCase. get() fetches one value
 * from each and passes both to newInstance, which calls the constructor; create and the public
 * constructor are interchangeable ways to build the factory itself.
 */
package se.sr.android.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;

public final class OpenPlayerViewUseCase_Factory implements Factory<OpenPlayerViewUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  public OpenPlayerViewUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
  }

  @Override
  public OpenPlayerViewUseCase get() {
    // Java evaluates arguments left to right, so the playlist provider is queried before the
    // player-state provider; a null provider stored at construction only fails here, with a
    // NullPointerException.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observePlayerStateUseCaseProvider.get());
  }

  public static OpenPlayerViewUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider) {
    return new OpenPlayerViewUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observePlayerStateUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the object directly, skipping the
   * providers.
   */
  public static OpenPlayerViewUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase) {
    return new OpenPlayerViewUseCase(observeCurrentPlaylistUseCase, observePlayerStateUseCase);
  }
}

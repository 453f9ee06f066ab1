/*
 * Builds ObservePlayerStateForEpisodeUseCase for Dagger from a provider of the general player
 * state observer and a provider of the current playlist item observer. create stores both
 * providers; get resolves them in that order and passes them to newInstance, which calls the
 * constructor.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObservePlayerStateForEpisodeUseCase_Factory implements Factory<ObservePlayerStateForEpisodeUseCase> {
  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  public ObservePlayerStateForEpisodeUseCase_Factory(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
  }

  @Override
  public ObservePlayerStateForEpisodeUseCase get() {
    // Each call yields a use case wired to whatever instances the two providers return at that
    // moment; the factory holds nothing else between calls.
    return newInstance(observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get());
  }

  public static ObservePlayerStateForEpisodeUseCase_Factory create(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    return new ObservePlayerStateForEpisodeUseCase_Factory(observePlayerStateUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider);
  }

  public static ObservePlayerStateForEpisodeUseCase newInstance(
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase) {
    return new ObservePlayerStateForEpisodeUseCase(observePlayerStateUseCase, observeCurrentPlaylistItemUseCase);
  }
}

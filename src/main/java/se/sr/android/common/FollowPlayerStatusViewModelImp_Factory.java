/*
 * Builds FollowPlayerStatusViewModelImp for Dagger from four providers: one for the current
 * playlist item, one for player state, and two that start playback of a playlist or of episodes.
 * create wraps the providers, and get pulls one value from each and passes them to newInstance.
 * newInstance calls the constructor directly, so it also works without providers.
 */
package se.sr.android.common;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

public final class FollowPlayerStatusViewModelImp_Factory implements Factory<FollowPlayerStatusViewModelImp> {
  /**
   * Each provider is stored by the constructor and read only inside get, so nothing is resolved
   * until a view model is actually requested.
   */
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  public FollowPlayerStatusViewModelImp_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
  }

  @Override
  public FollowPlayerStatusViewModelImp get() {
    // Every call asks each provider anew and builds a new view model; whether the use cases
    // themselves are shared depends on what the providers return.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), playEpisodesUseCaseProvider.get());
  }

  public static FollowPlayerStatusViewModelImp_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider) {
    // A plain wrapper over the constructor; no provider is queried here.
    return new FollowPlayerStatusViewModelImp_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, playPlaylistUseCaseProvider, playEpisodesUseCaseProvider);
  }

  public static FollowPlayerStatusViewModelImp newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase, PlayPlaylistUseCase playPlaylistUseCase,
      PlayEpisodesUseCase playEpisodesUseCase) {
    // Needs ready instances rather than providers, so it suits callers that already hold all four
    // use cases.
    return new FollowPlayerStatusViewModelImp(observeCurrentPlaylistItemUseCase, observePlayerStateUseCase, playPlaylistUseCase, playEpisodesUseCase);
  }
}

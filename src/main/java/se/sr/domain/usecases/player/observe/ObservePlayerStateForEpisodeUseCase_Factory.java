/*
 * Builds ObservePlayerStateForEpisodeUseCase by combining the player-state use case with the
 * current-playlist-item use case. get() resolves the two providers in that order and passes them
 * to newInstance, which calls the constructor, producing a new use case per call.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObservePlayerStateForEpisodeUseCase_Factory implements Factory<ObservePlayerStateForEpisodeUseCase> {
  /**
   * The player-state use case rests on ObservablePlayer while the playlist-item one rests on
   * ObservablePlaylistPlayer, so this use case reaches both player views through its two
   * dependencies.
   */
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
    return newInstance(observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get());
  }

  public static ObservePlayerStateForEpisodeUseCase_Factory create(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    return new ObservePlayerStateForEpisodeUseCase_Factory(observePlayerStateUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it works without any provider.
   */
  public static ObservePlayerStateForEpisodeUseCase newInstance(
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase) {
    return new ObservePlayerStateForEpisodeUseCase(observePlayerStateUseCase, observeCurrentPlaylistItemUseCase);
  }
}

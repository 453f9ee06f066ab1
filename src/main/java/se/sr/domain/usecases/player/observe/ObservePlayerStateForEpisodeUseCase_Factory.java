package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

/**
 * Factory for ObservePlayerStateForEpisodeUseCase; pairs overall player state with the current
 * playlist item.
 */
public final class ObservePlayerStateForEpisodeUseCase_Factory implements b_2<ObservePlayerStateForEpisodeUseCase> {
  private final a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  public ObservePlayerStateForEpisodeUseCase_Factory(
      a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
  }

  @Override
  public ObservePlayerStateForEpisodeUseCase get() {
    // Player state resolves before the playlist item, matching the constructor order in
    // newInstance.
    return newInstance(observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get());
  }

  public static ObservePlayerStateForEpisodeUseCase_Factory create(
      a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    return new ObservePlayerStateForEpisodeUseCase_Factory(observePlayerStateUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider);
  }

  /**
   * Builds the per-episode state use case from already resolved dependencies.
   */
  public static ObservePlayerStateForEpisodeUseCase newInstance(
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase) {
    return new ObservePlayerStateForEpisodeUseCase(observePlayerStateUseCase, observeCurrentPlaylistItemUseCase);
  }
}

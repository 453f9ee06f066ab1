package se.sr.android.usecases.player.observe;

import P3.a_2;

import i3.b_2;

/**
 * Builds ObservePlayerStateForEpisodeUseCase. It pairs player state with the current playlist
 * item, so both upstream use cases must be available.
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
    // State first, then playlist item. This order differs from the field order of some sibling
    // factories, so it must match newInstance.
    return newInstance(observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get());
  }

  /**
   * Only keeps the providers. Construction waits for get().
   */
  public static ObservePlayerStateForEpisodeUseCase_Factory create(
      a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    return new ObservePlayerStateForEpisodeUseCase_Factory(observePlayerStateUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider);
  }

  /**
   * Direct path that constructs from existing instances in state, item order.
   */
  public static ObservePlayerStateForEpisodeUseCase newInstance(
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase) {
    return new ObservePlayerStateForEpisodeUseCase(observePlayerStateUseCase, observeCurrentPlaylistItemUseCase);
  }
}

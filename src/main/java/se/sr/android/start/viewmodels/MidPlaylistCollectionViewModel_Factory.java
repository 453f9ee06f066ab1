package se.sr.android.start.viewmodels;

import se.sr.android.usecases.GetStoryCollectionViewUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Builds MidPlaylistCollectionViewModel from a per-call shelf id plus three injected providers.
 */
public final class MidPlaylistCollectionViewModel_Factory {
  private final a_2<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider;

  private final a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  public MidPlaylistCollectionViewModel_Factory(
      a_2<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    this.getStoryCollectionViewUseCaseProvider = getStoryCollectionViewUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static MidPlaylistCollectionViewModel_Factory create(
      a_2<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    return new MidPlaylistCollectionViewModel_Factory(getStoryCollectionViewUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Builds the view model directly from ready instances; the shelfId is passed through unchanged.
   */
  public static MidPlaylistCollectionViewModel newInstance(String shelfId,
      GetStoryCollectionViewUseCase getStoryCollectionViewUseCase,
      PlayerLoadPlaylistByIdUseCase playerLoadPlaylistByIdUseCase, EventTracker eventTracker) {
    return new MidPlaylistCollectionViewModel(shelfId, getStoryCollectionViewUseCase, playerLoadPlaylistByIdUseCase, eventTracker);
  }

  /**
   * Each call asks every provider for a new get, so sharing between shelves depends on the
   * dependency scope.
   */
  public MidPlaylistCollectionViewModel get(String shelfId) {
    return newInstance(shelfId, getStoryCollectionViewUseCaseProvider.get(), playerLoadPlaylistByIdUseCaseProvider.get(), eventTrackerProvider.get());
  }
}

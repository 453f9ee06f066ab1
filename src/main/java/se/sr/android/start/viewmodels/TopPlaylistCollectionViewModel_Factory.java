package se.sr.android.start.viewmodels;

import se.sr.android.usecases.GetStoryCollectionViewUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * This class has no get() without arguments because every view model it builds needs an object id
 * from the caller.
 */
public final class TopPlaylistCollectionViewModel_Factory {
  private final a_2<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider;

  private final a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  public TopPlaylistCollectionViewModel_Factory(
      a_2<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    this.getStoryCollectionViewUseCaseProvider = getStoryCollectionViewUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * The object id is passed through unchanged and the three providers are read once per call.
   */
  public TopPlaylistCollectionViewModel get(String objectId) {
    return newInstance(objectId, getStoryCollectionViewUseCaseProvider.get(), playerLoadPlaylistByIdUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static TopPlaylistCollectionViewModel_Factory create(
      a_2<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    return new TopPlaylistCollectionViewModel_Factory(getStoryCollectionViewUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, eventTrackerProvider);
  }

  /**
   * The object id comes first, ahead of the provided dependencies, matching the constructor.
   */
  public static TopPlaylistCollectionViewModel newInstance(String objectId,
      GetStoryCollectionViewUseCase getStoryCollectionViewUseCase,
      PlayerLoadPlaylistByIdUseCase playerLoadPlaylistByIdUseCase, EventTracker eventTracker) {
    return new TopPlaylistCollectionViewModel(objectId, getStoryCollectionViewUseCase, playerLoadPlaylistByIdUseCase, eventTracker);
  }
}

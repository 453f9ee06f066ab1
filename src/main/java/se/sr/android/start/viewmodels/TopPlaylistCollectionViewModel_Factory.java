/*
 * Builds the top playlist-collection view model from a caller-supplied objectId plus three
 * dependencies pulled from providers. Because get requires the objectId, this class is not itself
 * a provider. The top assisted-factory adapter reaches it by forwarding its own create argument to
 * get.
 */
package se.sr.android.start.viewmodels;

import se.sr.android.usecases.GetStoryCollectionViewUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class TopPlaylistCollectionViewModel_Factory {
  private final Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider;

  private final Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public TopPlaylistCollectionViewModel_Factory(
      Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getStoryCollectionViewUseCaseProvider = getStoryCollectionViewUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * objectId comes first in newInstance and in the constructor, and the three dependencies follow
   * in field order. The dependencies are fetched again on each call, so every view model receives
   * whatever its providers return at that moment.
   */
  public TopPlaylistCollectionViewModel get(String objectId) {
    return newInstance(objectId, getStoryCollectionViewUseCaseProvider.get(), playerLoadPlaylistByIdUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static TopPlaylistCollectionViewModel_Factory create(
      Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new TopPlaylistCollectionViewModel_Factory(getStoryCollectionViewUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, eventTrackerProvider);
  }

  public static TopPlaylistCollectionViewModel newInstance(String objectId,
      GetStoryCollectionViewUseCase getStoryCollectionViewUseCase,
      PlayerLoadPlaylistByIdUseCase playerLoadPlaylistByIdUseCase, EventTracker eventTracker) {
    // objectId passes through unchanged with no validation; any check is left to the view model.
    return new TopPlaylistCollectionViewModel(objectId, getStoryCollectionViewUseCase, playerLoadPlaylistByIdUseCase, eventTracker);
  }
}

/*
 * Builds MidPlaylistCollectionViewModel instances that need a shelf id, known only when called,
 * plus a story collection view use case, a playlist loading use case and an event tracker. The
 * constructor or create keeps their providers. get(shelfId) resolves all three and passes them,
 * with the id, to newInstance, which calls the constructor.
 * PlaylistCollectionViewModel_MidAssistedFactory_Impl wraps one of these and forwards its
 * create(shelfId) here.
 */
package se.sr.android.start.viewmodels;

import se.sr.android.usecases.GetStoryCollectionViewUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

/**
 * Has the same inputs as BotPlaylistCollectionViewModel_Factory and differs only in the view model
 * type it builds.
 */
public final class MidPlaylistCollectionViewModel_Factory {
  private final Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider;

  private final Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public MidPlaylistCollectionViewModel_Factory(
      Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getStoryCollectionViewUseCaseProvider = getStoryCollectionViewUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MidPlaylistCollectionViewModel_Factory create(
      Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MidPlaylistCollectionViewModel_Factory(getStoryCollectionViewUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, eventTrackerProvider);
  }

  public static MidPlaylistCollectionViewModel newInstance(String shelfId,
      GetStoryCollectionViewUseCase getStoryCollectionViewUseCase,
      PlayerLoadPlaylistByIdUseCase playerLoadPlaylistByIdUseCase, EventTracker eventTracker) {
    return new MidPlaylistCollectionViewModel(shelfId, getStoryCollectionViewUseCase, playerLoadPlaylistByIdUseCase, eventTracker);
  }

  /**
   * Each call resolves every provider once, so two shelves get separately resolved dependencies.
   */
  public MidPlaylistCollectionViewModel get(String shelfId) {
    return newInstance(shelfId, getStoryCollectionViewUseCaseProvider.get(), playerLoadPlaylistByIdUseCaseProvider.get(), eventTrackerProvider.get());
  }
}

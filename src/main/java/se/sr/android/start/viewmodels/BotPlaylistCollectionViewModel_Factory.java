/*
 * Builds BotPlaylistCollectionViewModel instances that need a shelf id, known only when called,
 * plus three injected dependencies. The constructor or create keeps their providers. Each
 * get(shelfId) resolves all three and passes them, after the id, to newInstance, which calls the
 * view model constructor. Because get takes an argument, the class does not implement Factory;
 * PlaylistCollectionViewModel_BotAssistedFactory_Impl holds one of these and forwards its
 * create(shelfId) here.
 */
package se.sr.android.start.viewmodels;

import se.sr.android.usecases.GetStoryCollectionViewUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved instances, so one factory can build view models for many
 * shelf ids.
 */
public final class BotPlaylistCollectionViewModel_Factory {
  private final Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider;

  private final Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public BotPlaylistCollectionViewModel_Factory(
      Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getStoryCollectionViewUseCaseProvider = getStoryCollectionViewUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static BotPlaylistCollectionViewModel_Factory create(
      Provider<GetStoryCollectionViewUseCase> getStoryCollectionViewUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new BotPlaylistCollectionViewModel_Factory(getStoryCollectionViewUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, eventTrackerProvider);
  }

  public static BotPlaylistCollectionViewModel newInstance(String shelfId,
      GetStoryCollectionViewUseCase getStoryCollectionViewUseCase,
      PlayerLoadPlaylistByIdUseCase playerLoadPlaylistByIdUseCase, EventTracker eventTracker) {
    return new BotPlaylistCollectionViewModel(shelfId, getStoryCollectionViewUseCase, playerLoadPlaylistByIdUseCase, eventTracker);
  }

  /**
   * Order matters: newInstance takes shelfId first, then the two use cases and the tracker in the
   * order the constructor declares them.
   */
  public BotPlaylistCollectionViewModel get(String shelfId) {
    return newInstance(shelfId, getStoryCollectionViewUseCaseProvider.get(), playerLoadPlaylistByIdUseCaseProvider.get(), eventTrackerProvider.get());
  }
}

/*
 * Builds SavedEpisodesPresenter from an EventTracker and two ISavedEpisodesStore values. The
 * constructor and create only store the three providers. get draws one value from each provider
 * and passes them to newInstance, which calls the presenter's constructor.
 */
package se.sr.android.savedepisodes;

import dagger.internal.Factory;

import se.sr.repo.stores.episodes.ISavedEpisodesStore;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class SavedEpisodesPresenter_Factory implements Factory<SavedEpisodesPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ISavedEpisodesStore> savedEpisodesStoreProvider;

  /**
   * This has the same type as savedEpisodesStoreProvider, so the two are told apart only by
   * position. Swapping them in create or newInstance would still compile and would silently
   * exchange the stores.
   */
  private final Provider<ISavedEpisodesStore> savedEpisodesStoreListProvider;

  public SavedEpisodesPresenter_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<ISavedEpisodesStore> savedEpisodesStoreProvider,
      Provider<ISavedEpisodesStore> savedEpisodesStoreListProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedEpisodesStoreProvider = savedEpisodesStoreProvider;
    this.savedEpisodesStoreListProvider = savedEpisodesStoreListProvider;
  }

  @Override
  public SavedEpisodesPresenter get() {
    // Provider order must match the constructor's parameters: tracker, then store, then store
    // list.
    return newInstance(eventTrackerProvider.get(), savedEpisodesStoreProvider.get(), savedEpisodesStoreListProvider.get());
  }

  public static SavedEpisodesPresenter_Factory create(Provider<EventTracker> eventTrackerProvider,
      Provider<ISavedEpisodesStore> savedEpisodesStoreProvider,
      Provider<ISavedEpisodesStore> savedEpisodesStoreListProvider) {
    return new SavedEpisodesPresenter_Factory(eventTrackerProvider, savedEpisodesStoreProvider, savedEpisodesStoreListProvider);
  }

  public static SavedEpisodesPresenter newInstance(EventTracker eventTracker,
      ISavedEpisodesStore savedEpisodesStore, ISavedEpisodesStore savedEpisodesStoreList) {
    return new SavedEpisodesPresenter(eventTracker, savedEpisodesStore, savedEpisodesStoreList);
  }
}

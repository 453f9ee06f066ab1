package se.sr.android.savedepisodes;

import sc.b_2;

import se.sr.repo.stores.episodes.ISavedEpisodesStore;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Creates SavedEpisodesPresenter from three providers.
 */
public final class SavedEpisodesPresenter_Factory implements b_2<SavedEpisodesPresenter> {
  private final a_2<EventTracker> eventTrackerProvider;

  private final a_2<ISavedEpisodesStore> savedEpisodesStoreProvider;

  /**
   * Same store type as the field above but a separate provider; the two may bind to different
   * instances.
   */
  private final a_2<ISavedEpisodesStore> savedEpisodesStoreListProvider;

  public SavedEpisodesPresenter_Factory(a_2<EventTracker> eventTrackerProvider,
      a_2<ISavedEpisodesStore> savedEpisodesStoreProvider,
      a_2<ISavedEpisodesStore> savedEpisodesStoreListProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedEpisodesStoreProvider = savedEpisodesStoreProvider;
    this.savedEpisodesStoreListProvider = savedEpisodesStoreListProvider;
  }

  @Override
  public SavedEpisodesPresenter get() {
    // Argument order has to match the constructor: tracker, then the store, then the list store.
    // Swapping the two stores still compiles.
    return newInstance(eventTrackerProvider.get(), savedEpisodesStoreProvider.get(), savedEpisodesStoreListProvider.get());
  }

  public static SavedEpisodesPresenter_Factory create(a_2<EventTracker> eventTrackerProvider,
      a_2<ISavedEpisodesStore> savedEpisodesStoreProvider,
      a_2<ISavedEpisodesStore> savedEpisodesStoreListProvider) {
    return new SavedEpisodesPresenter_Factory(eventTrackerProvider, savedEpisodesStoreProvider, savedEpisodesStoreListProvider);
  }

  /**
   * Builds the presenter without any providers, for example in tests.
   */
  public static SavedEpisodesPresenter newInstance(EventTracker eventTracker,
      ISavedEpisodesStore savedEpisodesStore, ISavedEpisodesStore savedEpisodesStoreList) {
    return new SavedEpisodesPresenter(eventTracker, savedEpisodesStore, savedEpisodesStoreList);
  }
}

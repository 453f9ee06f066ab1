package se.sr.android.start.viewmodels;

import sc.b_2;

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Creates TopEditorialCollectionViewModel from its use case and event tracker providers.
 */
public final class TopEditorialCollectionViewModel_Factory implements b_2<TopEditorialCollectionViewModel> {
  private final a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  public TopEditorialCollectionViewModel_Factory(
      a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public TopEditorialCollectionViewModel get() {
    // Both providers are read again on each get(), use case first and tracker second.
    return newInstance(editorialCollectionUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static TopEditorialCollectionViewModel_Factory create(
      a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    return new TopEditorialCollectionViewModel_Factory(editorialCollectionUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies.
   */
  public static TopEditorialCollectionViewModel newInstance(
      EditorialCollectionUseCase editorialCollectionUseCase, EventTracker eventTracker) {
    return new TopEditorialCollectionViewModel(editorialCollectionUseCase, eventTracker);
  }
}

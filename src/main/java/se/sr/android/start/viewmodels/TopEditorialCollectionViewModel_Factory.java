/*
 * Creates the top editorial-collection view model from an editorial-collection use case and an
 * event tracker, both read from providers each time get runs. The static newInstance does the same
 * construction from ready values, with no providers involved.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class TopEditorialCollectionViewModel_Factory implements Factory<TopEditorialCollectionViewModel> {
  /**
   * Set once in the constructor and read only in get.
   */
  private final Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public TopEditorialCollectionViewModel_Factory(
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public TopEditorialCollectionViewModel get() {
    // The use case is fetched before the tracker. Each call returns a newly constructed view
    // model, never a cached one.
    return newInstance(editorialCollectionUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static TopEditorialCollectionViewModel_Factory create(
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new TopEditorialCollectionViewModel_Factory(editorialCollectionUseCaseProvider, eventTrackerProvider);
  }

  public static TopEditorialCollectionViewModel newInstance(
      EditorialCollectionUseCase editorialCollectionUseCase, EventTracker eventTracker) {
    return new TopEditorialCollectionViewModel(editorialCollectionUseCase, eventTracker);
  }
}

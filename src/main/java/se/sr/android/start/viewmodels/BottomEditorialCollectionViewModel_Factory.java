/*
 * Produces BottomEditorialCollectionViewModel from an editorial collection use case and an event
 * tracker. create wraps the two providers in a factory, and get resolves both and hands them to
 * newInstance. newInstance calls the view model constructor directly, so it can be used without
 * providers.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

/**
 * Factory for a view model that needs no per-call argument, so it can implement Factory and be used
 * through a plain get.
 */
public final class BottomEditorialCollectionViewModel_Factory implements Factory<BottomEditorialCollectionViewModel> {
  /**
   * Providers rather than instances are stored, so each get call asks both providers again.
   */
  private final Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public BottomEditorialCollectionViewModel_Factory(
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Takes no shelf id, unlike the premium and playlist factories beside it.
   */
  @Override
  public BottomEditorialCollectionViewModel get() {
    return newInstance(editorialCollectionUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static BottomEditorialCollectionViewModel_Factory create(
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new BottomEditorialCollectionViewModel_Factory(editorialCollectionUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Static, so callers that already hold both instances can build the view model without the
   * stored providers.
   */
  public static BottomEditorialCollectionViewModel newInstance(
      EditorialCollectionUseCase editorialCollectionUseCase, EventTracker eventTracker) {
    return new BottomEditorialCollectionViewModel(editorialCollectionUseCase, eventTracker);
  }
}

/*
 * Builds MidEditorialCollectionViewModel from an editorial collection use case and an event
 * tracker. create stores the two providers, get resolves both and calls newInstance, and
 * newInstance invokes the constructor. It takes the same two inputs as
 * BottomEditorialCollectionViewModel_Factory.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

/**
 * Factory for MidEditorialCollectionViewModel; it takes no per-call argument, so it implements
 * Factory.
 */
public final class MidEditorialCollectionViewModel_Factory implements Factory<MidEditorialCollectionViewModel> {
  /**
   * Held as a provider, so each get call asks for the use case again.
   */
  private final Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public MidEditorialCollectionViewModel_Factory(
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Resolves the use case before the tracker, once each per call.
   */
  @Override
  public MidEditorialCollectionViewModel get() {
    return newInstance(editorialCollectionUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static MidEditorialCollectionViewModel_Factory create(
      Provider<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MidEditorialCollectionViewModel_Factory(editorialCollectionUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Static route for callers that already hold both instances.
   */
  public static MidEditorialCollectionViewModel newInstance(
      EditorialCollectionUseCase editorialCollectionUseCase, EventTracker eventTracker) {
    return new MidEditorialCollectionViewModel(editorialCollectionUseCase, eventTracker);
  }
}

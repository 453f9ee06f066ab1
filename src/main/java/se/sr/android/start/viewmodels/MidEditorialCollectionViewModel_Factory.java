package se.sr.android.start.viewmodels;

import sc.b_2;

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Factory for MidEditorialCollectionViewModel; it takes no per-call argument, so it implements
 * b_2.
 */
public final class MidEditorialCollectionViewModel_Factory implements b_2<MidEditorialCollectionViewModel> {
  private final a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  public MidEditorialCollectionViewModel_Factory(
      a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Providers are resolved on each call, not stored as instances.
   */
  @Override
  public MidEditorialCollectionViewModel get() {
    return newInstance(editorialCollectionUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static MidEditorialCollectionViewModel_Factory create(
      a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    return new MidEditorialCollectionViewModel_Factory(editorialCollectionUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Argument order must match the constructor: use case first, tracker second.
   */
  public static MidEditorialCollectionViewModel newInstance(
      EditorialCollectionUseCase editorialCollectionUseCase, EventTracker eventTracker) {
    return new MidEditorialCollectionViewModel(editorialCollectionUseCase, eventTracker);
  }
}

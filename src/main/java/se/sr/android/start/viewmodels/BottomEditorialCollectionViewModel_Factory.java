package se.sr.android.start.viewmodels;

import sc.b_2;

import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Factory for a view model that needs no per-call argument, so it can implement b_2 and be used
 * through a plain get.
 */
public final class BottomEditorialCollectionViewModel_Factory implements b_2<BottomEditorialCollectionViewModel> {
  private final a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  public BottomEditorialCollectionViewModel_Factory(
      a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    this.editorialCollectionUseCaseProvider = editorialCollectionUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Providers are resolved on every call, not once at construction time.
   */
  @Override
  public BottomEditorialCollectionViewModel get() {
    return newInstance(editorialCollectionUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static BottomEditorialCollectionViewModel_Factory create(
      a_2<EditorialCollectionUseCase> editorialCollectionUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    return new BottomEditorialCollectionViewModel_Factory(editorialCollectionUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Argument order must match the view model constructor: use case first, tracker second.
   */
  public static BottomEditorialCollectionViewModel newInstance(
      EditorialCollectionUseCase editorialCollectionUseCase, EventTracker eventTracker) {
    return new BottomEditorialCollectionViewModel(editorialCollectionUseCase, eventTracker);
  }
}

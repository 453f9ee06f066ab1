package se.sr.android.popular;

import sc.b_2;

import se.sr.repo.programs.repositories.PopularProgramsUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularProgramsViewModel_Factory implements b_2<PopularProgramsViewModel> {
  private final a_2<EventTracker> eventTrackerProvider;

  private final a_2<PopularProgramsUseCase> popularProgramsUseCaseProvider;

  private final a_2<PopularProgramsViewModelResources> resourcesProvider;

  public PopularProgramsViewModel_Factory(a_2<EventTracker> eventTrackerProvider,
      a_2<PopularProgramsUseCase> popularProgramsUseCaseProvider,
      a_2<PopularProgramsViewModelResources> resourcesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.popularProgramsUseCaseProvider = popularProgramsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PopularProgramsViewModel get() {
    return newInstance(eventTrackerProvider.get(), popularProgramsUseCaseProvider.get(), resourcesProvider.get());
  }

  public static PopularProgramsViewModel_Factory create(
      a_2<EventTracker> eventTrackerProvider,
      a_2<PopularProgramsUseCase> popularProgramsUseCaseProvider,
      a_2<PopularProgramsViewModelResources> resourcesProvider) {
    return new PopularProgramsViewModel_Factory(eventTrackerProvider, popularProgramsUseCaseProvider, resourcesProvider);
  }

  // Arguments go to the constructor in the order tracker, use case, resources.
  public static PopularProgramsViewModel newInstance(EventTracker eventTracker,
      PopularProgramsUseCase popularProgramsUseCase,
      PopularProgramsViewModelResources resources) {
    return new PopularProgramsViewModel(eventTracker, popularProgramsUseCase, resources);
  }
}

/*
 * Builds PopularProgramsViewModel from an EventTracker, a PopularProgramsUseCase and
 * PopularProgramsViewModelResources, each held as a provider. get resolves the three providers in
 * constructor order and forwards the values to newInstance, the only call to the view model
 * constructor. create just stores the providers.
 */
package se.sr.android.popular;

import dagger.internal.Factory;

import se.sr.repo.programs.repositories.PopularProgramsUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularProgramsViewModel_Factory implements Factory<PopularProgramsViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PopularProgramsUseCase> popularProgramsUseCaseProvider;

  private final Provider<PopularProgramsViewModelResources> resourcesProvider;

  public PopularProgramsViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<PopularProgramsUseCase> popularProgramsUseCaseProvider,
      Provider<PopularProgramsViewModelResources> resourcesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.popularProgramsUseCaseProvider = popularProgramsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PopularProgramsViewModel get() {
    // A new view model is built on each call. Any reuse across calls has to come from the caller
    // keeping the result, not from this factory.
    return newInstance(eventTrackerProvider.get(), popularProgramsUseCaseProvider.get(), resourcesProvider.get());
  }

  public static PopularProgramsViewModel_Factory create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<PopularProgramsUseCase> popularProgramsUseCaseProvider,
      Provider<PopularProgramsViewModelResources> resourcesProvider) {
    return new PopularProgramsViewModel_Factory(eventTrackerProvider, popularProgramsUseCaseProvider, resourcesProvider);
  }

  // The three parameter types are distinct, so passing them in the wrong order fails to compile.
  public static PopularProgramsViewModel newInstance(EventTracker eventTracker,
      PopularProgramsUseCase popularProgramsUseCase,
      PopularProgramsViewModelResources resources) {
    return new PopularProgramsViewModel(eventTracker, popularProgramsUseCase, resources);
  }
}

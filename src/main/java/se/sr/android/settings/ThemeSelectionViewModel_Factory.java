/*
 * Builds ThemeSelectionViewModel from ThemeResources, an AppearanceUseCase and an EventTracker.
 * get resolves the three providers in constructor order and passes the values to newInstance.
 * create is a static shortcut to the constructor.
 */
package se.sr.android.settings;

import dagger.internal.Factory;

import se.sr.repo.settings.AppearanceUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class ThemeSelectionViewModel_Factory implements Factory<ThemeSelectionViewModel> {
  private final Provider<ThemeSelectionViewModel.ThemeResources> resourcesProvider;

  private final Provider<AppearanceUseCase> useCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ThemeSelectionViewModel_Factory(Provider<ThemeSelectionViewModel.ThemeResources> resourcesProvider,
      Provider<AppearanceUseCase> useCaseProvider, Provider<EventTracker> eventTrackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.useCaseProvider = useCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ThemeSelectionViewModel get() {
    // Each call yields a new view model with freshly resolved dependencies. Whether those
    // dependencies are shared between view models depends on what the providers return.
    return newInstance(resourcesProvider.get(), useCaseProvider.get(), eventTrackerProvider.get());
  }

  public static ThemeSelectionViewModel_Factory create(
      Provider<ThemeSelectionViewModel.ThemeResources> resourcesProvider, Provider<AppearanceUseCase> useCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ThemeSelectionViewModel_Factory(resourcesProvider, useCaseProvider, eventTrackerProvider);
  }

  /**
   * Usable without providers; takes its arguments in the same order as the constructor.
   */
  public static ThemeSelectionViewModel newInstance(ThemeSelectionViewModel.ThemeResources resources,
      AppearanceUseCase useCase, EventTracker eventTracker) {
    return new ThemeSelectionViewModel(resources, useCase, eventTracker);
  }
}

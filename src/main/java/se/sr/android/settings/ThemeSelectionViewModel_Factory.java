package se.sr.android.settings;

import sc.b_2;

import se.sr.repo.settings.AppearanceUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Creates ThemeSelectionViewModel from resources, the appearance use case and a tracker.
 */
public final class ThemeSelectionViewModel_Factory implements b_2<ThemeSelectionViewModel> {
  private final a_2<ThemeSelectionViewModel.ThemeResources> resourcesProvider;

  private final a_2<AppearanceUseCase> useCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  public ThemeSelectionViewModel_Factory(a_2<ThemeSelectionViewModel.ThemeResources> resourcesProvider,
      a_2<AppearanceUseCase> useCaseProvider, a_2<EventTracker> eventTrackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.useCaseProvider = useCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ThemeSelectionViewModel get() {
    // Arguments in constructor order: resources, use case, tracker.
    return newInstance(resourcesProvider.get(), useCaseProvider.get(), eventTrackerProvider.get());
  }

  public static ThemeSelectionViewModel_Factory create(
      a_2<ThemeSelectionViewModel.ThemeResources> resourcesProvider, a_2<AppearanceUseCase> useCaseProvider,
      a_2<EventTracker> eventTrackerProvider) {
    return new ThemeSelectionViewModel_Factory(resourcesProvider, useCaseProvider, eventTrackerProvider);
  }

  /**
   * Builds the view model from ready values, skipping the providers.
   */
  public static ThemeSelectionViewModel newInstance(ThemeSelectionViewModel.ThemeResources resources,
      AppearanceUseCase useCase, EventTracker eventTracker) {
    return new ThemeSelectionViewModel(resources, useCase, eventTracker);
  }
}

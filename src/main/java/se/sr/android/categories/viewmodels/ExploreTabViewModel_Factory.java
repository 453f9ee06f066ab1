/*
 * Dagger Factory for ExploreTabViewModel with one Provider for each of its five constructor
 * arguments: GetCategoriesUseCase, GetProgramCollectionUseCase, ExploreTabResources, EventTracker
 * and FirebaseRemoteConfig. get resolves every provider and hands the values to newInstance, which
 * calls the constructor. create is the static entry point that builds the factory from the five
 * providers.
 */
package se.sr.android.categories.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.categories.viewmodels.ExploreTabViewModel.ExploreTabResources;
import se.sr.android.usecases.GetCategoriesUseCase;
import se.sr.domain.usecases.program.GetProgramCollectionUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.tracker.model.EventTracker;

public final class ExploreTabViewModel_Factory implements Factory<ExploreTabViewModel> {
  /**
   * The providers are final and assigned once in the constructor, so each factory keeps the same
   * five sources for its whole life.
   */
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetProgramCollectionUseCase> getProgramCollectionUseCaseProvider;

  private final Provider<ExploreTabResources> resourcesProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ExploreTabViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetProgramCollectionUseCase> getProgramCollectionUseCaseProvider,
      Provider<ExploreTabResources> resourcesProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getProgramCollectionUseCaseProvider = getProgramCollectionUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public ExploreTabViewModel get() {
    // Every get call queries all five providers and builds a fresh ExploreTabViewModel. Whether
    // those dependencies are shared between calls depends on each provider. The order must match
    // newInstance.
    return newInstance(getCategoriesUseCaseProvider.get(), getProgramCollectionUseCaseProvider.get(), resourcesProvider.get(), eventTrackerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static ExploreTabViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetProgramCollectionUseCase> getProgramCollectionUseCaseProvider,
      Provider<ExploreTabResources> resourcesProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ExploreTabViewModel_Factory(getCategoriesUseCaseProvider, getProgramCollectionUseCaseProvider, resourcesProvider, eventTrackerProvider, firebaseRemoteConfigProvider);
  }

  public static ExploreTabViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase,
      GetProgramCollectionUseCase getProgramCollectionUseCase, ExploreTabResources resources,
      EventTracker eventTracker, FirebaseRemoteConfig firebaseRemoteConfig) {
    // Usable directly by a caller that already has all five dependencies, with no providers
    // involved.
    return new ExploreTabViewModel(getCategoriesUseCase, getProgramCollectionUseCase, resources, eventTracker, firebaseRemoteConfig);
  }
}

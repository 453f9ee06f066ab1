/*
 * Dagger Factory that builds a SearchTabsViewModel from a SearchTabsResources provider and an
 * EventTracker provider. create wraps the two providers in a factory. get resolves both and
 * delegates to newInstance, which calls the constructor directly.
 */
package se.sr.android.categories.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.categories.viewmodels.SearchTabsViewModel.SearchTabsResources;
import se.sr.tracker.model.EventTracker;

public final class SearchTabsViewModel_Factory implements Factory<SearchTabsViewModel> {
  private final Provider<SearchTabsResources> resourcesProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public SearchTabsViewModel_Factory(Provider<SearchTabsResources> resourcesProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SearchTabsViewModel get() {
    // Both providers are queried again on every call, so each get returns a new
    // SearchTabsViewModel.
    return newInstance(resourcesProvider.get(), eventTrackerProvider.get());
  }

  public static SearchTabsViewModel_Factory create(
      Provider<SearchTabsResources> resourcesProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SearchTabsViewModel_Factory(resourcesProvider, eventTrackerProvider);
  }

  public static SearchTabsViewModel newInstance(SearchTabsResources resources,
      EventTracker eventTracker) {
    return new SearchTabsViewModel(resources, eventTracker);
  }
}

/*
 * Creates SearchViewModel instances from four dependencies: an IEpisodeStore, an
 * ObserveCurrentSegmentIDUseCase, SearchViewModel.SearchResources and an EventTracker. The
 * providers are stored by the constructor or through create. Each get call resolves all four
 * afresh and hands them to newInstance, which invokes the constructor. newInstance can also be
 * called directly with ready values, bypassing the providers.
 */
package se.sr.android.search;

import dagger.internal.Factory;

import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<IEpisodeStore> episodeStoreProvider;

  private final Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider;

  private final Provider<SearchViewModel.SearchResources> resourcesProvider;

  private final Provider<EventTracker> trackerProvider;

  public SearchViewModel_Factory(Provider<IEpisodeStore> episodeStoreProvider,
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      Provider<SearchViewModel.SearchResources> resourcesProvider, Provider<EventTracker> trackerProvider) {
    this.episodeStoreProvider = episodeStoreProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchViewModel get() {
    // The four get calls run left to right in the order the constructor expects. A provider that
    // throws stops creation before any view model exists.
    return newInstance(episodeStoreProvider.get(), observeCurrentSegmentIDUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<IEpisodeStore> episodeStoreProvider,
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      Provider<SearchViewModel.SearchResources> resourcesProvider, Provider<EventTracker> trackerProvider) {
    return new SearchViewModel_Factory(episodeStoreProvider, observeCurrentSegmentIDUseCaseProvider, resourcesProvider, trackerProvider);
  }

  /**
   * Parameter order mirrors the constructor, so a change to the constructor's signature needs
   * matching changes here and in get.
   */
  public static SearchViewModel newInstance(IEpisodeStore episodeStore,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIdUseCase, SearchViewModel.SearchResources resources,
      EventTracker tracker) {
    return new SearchViewModel(episodeStore, observeCurrentSegmentIdUseCase, resources, tracker);
  }
}

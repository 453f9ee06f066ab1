package se.sr.android.search;

import sc.b_2;

import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Creates SearchViewModel from four providers, each read once per get().
 */
public final class SearchViewModel_Factory implements b_2<SearchViewModel> {
  private final a_2<IEpisodeStore> episodeStoreProvider;

  private final a_2<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider;

  private final a_2<SearchViewModel.SearchResources> resourcesProvider;

  private final a_2<EventTracker> trackerProvider;

  public SearchViewModel_Factory(a_2<IEpisodeStore> episodeStoreProvider,
      a_2<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      a_2<SearchViewModel.SearchResources> resourcesProvider, a_2<EventTracker> trackerProvider) {
    this.episodeStoreProvider = episodeStoreProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Arguments in constructor order: store, segment use case, resources, tracker.
    return newInstance(episodeStoreProvider.get(), observeCurrentSegmentIDUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static SearchViewModel_Factory create(a_2<IEpisodeStore> episodeStoreProvider,
      a_2<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider,
      a_2<SearchViewModel.SearchResources> resourcesProvider, a_2<EventTracker> trackerProvider) {
    return new SearchViewModel_Factory(episodeStoreProvider, observeCurrentSegmentIDUseCaseProvider, resourcesProvider, trackerProvider);
  }

  /**
   * Builds the view model from ready values, skipping the providers.
   */
  public static SearchViewModel newInstance(IEpisodeStore episodeStore,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIdUseCase, SearchViewModel.SearchResources resources,
      EventTracker tracker) {
    return new SearchViewModel(episodeStore, observeCurrentSegmentIdUseCase, resources, tracker);
  }
}

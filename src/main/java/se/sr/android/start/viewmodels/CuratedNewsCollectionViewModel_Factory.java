package se.sr.android.start.viewmodels;

import sc.b_2;

import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.start.NewsCollectionUseCase;
import se.sr.repo.stores.start.NewsCollectionsStartUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Factory for CuratedNewsCollectionViewModel; it takes no per-call argument, so it implements b_2
 * and is resolved entirely through providers.
 */
public final class CuratedNewsCollectionViewModel_Factory implements b_2<CuratedNewsCollectionViewModel> {
  /**
   * The resources type is the one nested in NewsCollectionViewModel, not in the curated class.
   */
  private final a_2<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider;

  private final a_2<NewsCollectionUseCase> newsCollectionUseCaseProvider;

  private final a_2<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider;

  private final a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  private final a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public CuratedNewsCollectionViewModel_Factory(
      a_2<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider,
      a_2<NewsCollectionUseCase> newsCollectionUseCaseProvider,
      a_2<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider,
      a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider,
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.newsCollectionResourcesProvider = newsCollectionResourcesProvider;
    this.newsCollectionUseCaseProvider = newsCollectionUseCaseProvider;
    this.newsCollectionsStartUseCaseProvider = newsCollectionsStartUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * All six providers are read on each get, in constructor order, and none of the results are
   * cached here.
   */
  @Override
  public CuratedNewsCollectionViewModel get() {
    return newInstance(newsCollectionResourcesProvider.get(), newsCollectionUseCaseProvider.get(), newsCollectionsStartUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), eventTrackerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  /**
   * Static entry point; the six providers must be passed in the same order as the constructor
   * parameters.
   */
  public static CuratedNewsCollectionViewModel_Factory create(
      a_2<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider,
      a_2<NewsCollectionUseCase> newsCollectionUseCaseProvider,
      a_2<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider,
      a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider,
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new CuratedNewsCollectionViewModel_Factory(newsCollectionResourcesProvider, newsCollectionUseCaseProvider, newsCollectionsStartUseCaseProvider, playPlaylistUseCaseProvider, eventTrackerProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Builds the view model directly from ready instances; the argument order must stay aligned with
   * the CuratedNewsCollectionViewModel constructor.
   */
  public static CuratedNewsCollectionViewModel newInstance(
      NewsCollectionViewModel.NewsCollectionResources newsCollectionResources,
      NewsCollectionUseCase newsCollectionUseCase,
      NewsCollectionsStartUseCase newsCollectionsStartUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, EventTracker eventTracker,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new CuratedNewsCollectionViewModel(newsCollectionResources, newsCollectionUseCase, newsCollectionsStartUseCase, playPlaylistUseCase, eventTracker, firebaseRemoteConfig);
  }
}

/*
 * Assembles CuratedNewsCollectionViewModel from six injected dependencies: news collection
 * resources, two news collection use cases, a playlist playback use case, an event tracker and a
 * remote config. The constructor or create stores the six providers. get resolves each one and
 * forwards them to newInstance, which calls the view model constructor with them in the same
 * order. Nothing comes from the caller, so the view model's inputs are decided entirely by the
 * providers.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;

import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.start.NewsCollectionUseCase;
import se.sr.repo.stores.start.NewsCollectionsStartUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

/**
 * Factory for CuratedNewsCollectionViewModel; it takes no per-call argument, so it implements Factory
 * and is resolved entirely through providers.
 */
public final class CuratedNewsCollectionViewModel_Factory implements Factory<CuratedNewsCollectionViewModel> {
  /**
   * Reuses the resources type nested in NewsCollectionViewModel rather than a type of the curated
   * view model.
   */
  private final Provider<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider;

  private final Provider<NewsCollectionUseCase> newsCollectionUseCaseProvider;

  private final Provider<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Remote config is injected like any other dependency, so the view model receives whatever
   * instance this provider yields when get runs.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Only stores the six providers; none is resolved until get is called.
   */
  public CuratedNewsCollectionViewModel_Factory(
      Provider<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider,
      Provider<NewsCollectionUseCase> newsCollectionUseCaseProvider,
      Provider<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.newsCollectionResourcesProvider = newsCollectionResourcesProvider;
    this.newsCollectionUseCaseProvider = newsCollectionUseCaseProvider;
    this.newsCollectionsStartUseCaseProvider = newsCollectionsStartUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Resolves the six providers once each, in field order, on every call.
   */
  @Override
  public CuratedNewsCollectionViewModel get() {
    return newInstance(newsCollectionResourcesProvider.get(), newsCollectionUseCaseProvider.get(), newsCollectionsStartUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), eventTrackerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  /**
   * Same as calling the constructor; returns a new factory on each call.
   */
  public static CuratedNewsCollectionViewModel_Factory create(
      Provider<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider,
      Provider<NewsCollectionUseCase> newsCollectionUseCaseProvider,
      Provider<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new CuratedNewsCollectionViewModel_Factory(newsCollectionResourcesProvider, newsCollectionUseCaseProvider, newsCollectionsStartUseCaseProvider, playPlaylistUseCaseProvider, eventTrackerProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold all six instances; its
   * parameter order matches the order get uses.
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

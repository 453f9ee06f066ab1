package se.sr.android.start.viewmodels;

import sc.b_2;

import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.start.NewsCollectionUseCase;
import se.sr.repo.stores.start.NewsCollectionsStartUseCase;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Creates StandardNewsCollectionViewModel from six providers; none of its inputs are supplied per
 * call.
 */
public final class StandardNewsCollectionViewModel_Factory implements b_2<StandardNewsCollectionViewModel> {
  private final a_2<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider;

  private final a_2<NewsCollectionUseCase> newsCollectionUseCaseProvider;

  private final a_2<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider;

  private final a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  private final a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public StandardNewsCollectionViewModel_Factory(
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

  @Override
  public StandardNewsCollectionViewModel get() {
    // Every get() reads all six providers again, so whether instances are shared depends only on
    // how each provider was bound.
    return newInstance(newsCollectionResourcesProvider.get(), newsCollectionUseCaseProvider.get(), newsCollectionsStartUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), eventTrackerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static StandardNewsCollectionViewModel_Factory create(
      a_2<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider,
      a_2<NewsCollectionUseCase> newsCollectionUseCaseProvider,
      a_2<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider,
      a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider,
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new StandardNewsCollectionViewModel_Factory(newsCollectionResourcesProvider, newsCollectionUseCaseProvider, newsCollectionsStartUseCaseProvider, playPlaylistUseCaseProvider, eventTrackerProvider, firebaseRemoteConfigProvider);
  }

  /**
   * The arguments follow the view model constructor's order. Two of them are use cases of
   * different types, so mixing them up fails at compile time rather than at run time.
   */
  public static StandardNewsCollectionViewModel newInstance(
      NewsCollectionViewModel.NewsCollectionResources newsCollectionResources,
      NewsCollectionUseCase newsCollectionUseCase,
      NewsCollectionsStartUseCase newsCollectionsStartUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, EventTracker eventTracker,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new StandardNewsCollectionViewModel(newsCollectionResources, newsCollectionUseCase, newsCollectionsStartUseCase, playPlaylistUseCase, eventTracker, firebaseRemoteConfig);
  }
}

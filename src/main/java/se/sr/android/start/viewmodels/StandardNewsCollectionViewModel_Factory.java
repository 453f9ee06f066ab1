/*
 * Constructs the standard news-collection view model from six dependencies, each supplied by a
 * provider. The instance get pulls every dependency from its provider at call time and passes them
 * to newInstance, which calls the constructor in the same order. No objectId or other runtime
 * argument is needed, so the view model can be built with no caller input.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;

import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.start.NewsCollectionUseCase;
import se.sr.repo.stores.start.NewsCollectionsStartUseCase;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

public final class StandardNewsCollectionViewModel_Factory implements Factory<StandardNewsCollectionViewModel> {
  /**
   * All six providers are final and set only in the constructor. Their order in the constructor,
   * create and newInstance is identical and must stay aligned with the view model's constructor
   * parameters.
   */
  private final Provider<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider;

  private final Provider<NewsCollectionUseCase> newsCollectionUseCaseProvider;

  private final Provider<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public StandardNewsCollectionViewModel_Factory(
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

  @Override
  public StandardNewsCollectionViewModel get() {
    // Providers are called once per get, left to right in declaration order, from resources first
    // to remote config last. If any provider throws, construction stops before the view model
    // exists.
    return newInstance(newsCollectionResourcesProvider.get(), newsCollectionUseCaseProvider.get(), newsCollectionsStartUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), eventTrackerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static StandardNewsCollectionViewModel_Factory create(
      Provider<NewsCollectionViewModel.NewsCollectionResources> newsCollectionResourcesProvider,
      Provider<NewsCollectionUseCase> newsCollectionUseCaseProvider,
      Provider<NewsCollectionsStartUseCase> newsCollectionsStartUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    // Equivalent to the public constructor. The providers are not checked here, so a null provider
    // only fails later, when get calls it.
    return new StandardNewsCollectionViewModel_Factory(newsCollectionResourcesProvider, newsCollectionUseCaseProvider, newsCollectionsStartUseCaseProvider, playPlaylistUseCaseProvider, eventTrackerProvider, firebaseRemoteConfigProvider);
  }

  public static StandardNewsCollectionViewModel newInstance(
      NewsCollectionViewModel.NewsCollectionResources newsCollectionResources,
      NewsCollectionUseCase newsCollectionUseCase,
      NewsCollectionsStartUseCase newsCollectionsStartUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, EventTracker eventTracker,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Arguments pass straight through with no null checks, so any validation is left to the view
    // model itself.
    return new StandardNewsCollectionViewModel(newsCollectionResources, newsCollectionUseCase, newsCollectionsStartUseCase, playPlaylistUseCase, eventTracker, firebaseRemoteConfig);
  }
}

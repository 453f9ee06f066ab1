/*
 * Supplies NewsArticlePageViewModel instances. create stores eight providers, and each get() pulls
 * one value from every provider and passes them to newInstance, which calls the view model
 * constructor. Nothing is cached, so every get() yields a new view model, while its dependencies
 * follow whatever scoping their providers apply.
 */
package se.sr.android.news.episode.page;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.news.RelatedArticlesUseCase;
import se.sr.repo.utils.UriPlayable;
import se.sr.tracker.model.EventTracker;

import javax.inject.Provider;

/**
 * Builds NewsArticlePageViewModel from eight providers, including the SavedStateHandle of type
 * SavedStateHandle.
 */
public final class NewsArticlePageViewModel_Factory implements Factory<NewsArticlePageViewModel> {
  /**
   * Providers are held rather than values so that each lookup happens at get() time and not when
   * the factory is built.
   */
  private final Provider<NewsArticlePageResources> resourcesProvider;

  private final Provider<RelatedArticlesUseCase> relatedArticlesUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<UriPlayable> uriPlayableProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * Resolved on each get() like the other providers, so the view model receives whatever handle
   * this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the references. No provider is called until get() runs.
   */
  public NewsArticlePageViewModel_Factory(Provider<NewsArticlePageResources> resourcesProvider,
      Provider<RelatedArticlesUseCase> relatedArticlesUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<UriPlayable> uriPlayableProvider,
      Provider<NewsRepository> newsRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.relatedArticlesUseCaseProvider = relatedArticlesUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getPlayerStateAndContentIdUseCaseProvider = getPlayerStateAndContentIdUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.uriPlayableProvider = uriPlayableProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewsArticlePageViewModel get() {
    // Calls every provider once, in the view model's parameter order, then delegates to
    // newInstance. If a provider throws, construction stops before any view model exists.
    return newInstance(resourcesProvider.get(), relatedArticlesUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), getPlayerStateAndContentIdUseCaseProvider.get(), eventTrackerProvider.get(), uriPlayableProvider.get(), newsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to the constructor and does not check its arguments. A null provider only fails
   * when get() calls it.
   */
  public static NewsArticlePageViewModel_Factory create(
      Provider<NewsArticlePageResources> resourcesProvider,
      Provider<RelatedArticlesUseCase> relatedArticlesUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<UriPlayable> uriPlayableProvider,
      Provider<NewsRepository> newsRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewsArticlePageViewModel_Factory(resourcesProvider, relatedArticlesUseCaseProvider, playPlaylistUseCaseProvider, getPlayerStateAndContentIdUseCaseProvider, eventTrackerProvider, uriPlayableProvider, newsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds resolved values build the view model without providers. The
   * argument order here must match the NewsArticlePageViewModel constructor exactly.
   */
  public static NewsArticlePageViewModel newInstance(NewsArticlePageResources resources,
      RelatedArticlesUseCase relatedArticlesUseCase, PlayPlaylistUseCase playPlaylistUseCase,
      GetPlayerStateAndContentIdUseCase getPlayerStateAndContentIdUseCase, EventTracker eventTracker,
      UriPlayable uriPlayable, NewsRepository newsRepository, SavedStateHandle savedStateHandle) {
    return new NewsArticlePageViewModel(resources, relatedArticlesUseCase, playPlaylistUseCase, getPlayerStateAndContentIdUseCase, eventTracker, uriPlayable, newsRepository, savedStateHandle);
  }
}

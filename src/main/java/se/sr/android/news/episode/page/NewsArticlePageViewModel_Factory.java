package se.sr.android.news.episode.page;

import androidx.lifecycle.b0_2;

import sc.b_2;

import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.news.RelatedArticlesUseCase;
import se.sr.repo.utils.UriPlayable;
import se.sr.tracker.model.EventTracker;

import yd.a_2;

/**
 * Builds NewsArticlePageViewModel from eight providers, including the SavedStateHandle of type
 * b0_2.
 */
public final class NewsArticlePageViewModel_Factory implements b_2<NewsArticlePageViewModel> {
  private final a_2<NewsArticlePageResources> resourcesProvider;

  private final a_2<RelatedArticlesUseCase> relatedArticlesUseCaseProvider;

  private final a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final a_2<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  private final a_2<UriPlayable> uriPlayableProvider;

  private final a_2<NewsRepository> newsRepositoryProvider;

  private final a_2<b0_2> savedStateHandleProvider;

  public NewsArticlePageViewModel_Factory(a_2<NewsArticlePageResources> resourcesProvider,
      a_2<RelatedArticlesUseCase> relatedArticlesUseCaseProvider,
      a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      a_2<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider, a_2<UriPlayable> uriPlayableProvider,
      a_2<NewsRepository> newsRepositoryProvider, a_2<b0_2> savedStateHandleProvider) {
    this.resourcesProvider = resourcesProvider;
    this.relatedArticlesUseCaseProvider = relatedArticlesUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.getPlayerStateAndContentIdUseCaseProvider = getPlayerStateAndContentIdUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.uriPlayableProvider = uriPlayableProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each get() pulls a value from every provider and builds a new view model, so there is no
   * sharing between calls unless a provider is scoped.
   */
  @Override
  public NewsArticlePageViewModel get() {
    return newInstance(resourcesProvider.get(), relatedArticlesUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), getPlayerStateAndContentIdUseCaseProvider.get(), eventTrackerProvider.get(), uriPlayableProvider.get(), newsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NewsArticlePageViewModel_Factory create(
      a_2<NewsArticlePageResources> resourcesProvider,
      a_2<RelatedArticlesUseCase> relatedArticlesUseCaseProvider,
      a_2<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      a_2<GetPlayerStateAndContentIdUseCase> getPlayerStateAndContentIdUseCaseProvider,
      a_2<EventTracker> eventTrackerProvider, a_2<UriPlayable> uriPlayableProvider,
      a_2<NewsRepository> newsRepositoryProvider, a_2<b0_2> savedStateHandleProvider) {
    return new NewsArticlePageViewModel_Factory(resourcesProvider, relatedArticlesUseCaseProvider, playPlaylistUseCaseProvider, getPlayerStateAndContentIdUseCaseProvider, eventTrackerProvider, uriPlayableProvider, newsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The argument order here must match the NewsArticlePageViewModel constructor exactly, since
   * every parameter is passed by position; reordering the constructor means changing this call and
   * the provider order in get().
   */
  public static NewsArticlePageViewModel newInstance(NewsArticlePageResources resources,
      RelatedArticlesUseCase relatedArticlesUseCase, PlayPlaylistUseCase playPlaylistUseCase,
      GetPlayerStateAndContentIdUseCase getPlayerStateAndContentIdUseCase, EventTracker eventTracker,
      UriPlayable uriPlayable, NewsRepository newsRepository, b0_2 savedStateHandle) {
    return new NewsArticlePageViewModel(resources, relatedArticlesUseCase, playPlaylistUseCase, getPlayerStateAndContentIdUseCase, eventTracker, uriPlayable, newsRepository, savedStateHandle);
  }
}

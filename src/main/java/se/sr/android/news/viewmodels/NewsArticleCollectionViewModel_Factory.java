/*
 * Builds NewsArticleCollectionViewModel objects from three providers: an event tracker, a
 * related-articles use case and the view model's resources. The constructor or create() stores the
 * providers. Each get() pulls one value from every provider and hands them to newInstance, which
 * is the only place here that calls the view model constructor.
 */
package se.sr.android.news.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.news.GetRelatedArticlesUseCase;
import se.sr.tracker.model.EventTracker;

public final class NewsArticleCollectionViewModel_Factory implements Factory<NewsArticleCollectionViewModel> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<GetRelatedArticlesUseCase> getRelatedArticlesUseCaseProvider;

  private final Provider<NewsArticleCollectionViewModel.NewsArticleCollectionResources> resourcesProvider;

  public NewsArticleCollectionViewModel_Factory(Provider<EventTracker> eventTrackerProvider,
      Provider<GetRelatedArticlesUseCase> getRelatedArticlesUseCaseProvider,
      Provider<NewsArticleCollectionViewModel.NewsArticleCollectionResources> resourcesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.getRelatedArticlesUseCaseProvider = getRelatedArticlesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NewsArticleCollectionViewModel get() {
    // Arguments are read in the same order as newInstance's parameters. Each call produces a new
    // view model and fetches fresh values from all three providers.
    return newInstance(eventTrackerProvider.get(), getRelatedArticlesUseCaseProvider.get(), resourcesProvider.get());
  }

  /**
   * Same as the public constructor; it only wraps new, with the same parameter order.
   */
  public static NewsArticleCollectionViewModel_Factory create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<GetRelatedArticlesUseCase> getRelatedArticlesUseCaseProvider,
      Provider<NewsArticleCollectionViewModel.NewsArticleCollectionResources> resourcesProvider) {
    return new NewsArticleCollectionViewModel_Factory(eventTrackerProvider, getRelatedArticlesUseCaseProvider, resourcesProvider);
  }

  public static NewsArticleCollectionViewModel newInstance(EventTracker eventTracker,
      GetRelatedArticlesUseCase getRelatedArticlesUseCase,
      NewsArticleCollectionViewModel.NewsArticleCollectionResources resources) {
    return new NewsArticleCollectionViewModel(eventTracker, getRelatedArticlesUseCase, resources);
  }
}

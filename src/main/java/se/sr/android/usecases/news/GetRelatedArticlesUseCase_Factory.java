/*
 * Makes GetRelatedArticlesUseCase objects available to Dagger. The factory wraps a news repository
 * provider, get resolves it, and newInstance calls the use case constructor with the resolved
 * repository.
 */
package se.sr.android.usecases.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NewsRepository;

public final class GetRelatedArticlesUseCase_Factory implements Factory<GetRelatedArticlesUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public GetRelatedArticlesUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetRelatedArticlesUseCase get() {
    // Each call builds a new use case, because this factory keeps no cached instance.
    return newInstance(newsRepositoryProvider.get());
  }

  public static GetRelatedArticlesUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GetRelatedArticlesUseCase_Factory(newsRepositoryProvider);
  }

  public static GetRelatedArticlesUseCase newInstance(NewsRepository newsRepository) {
    return new GetRelatedArticlesUseCase(newsRepository);
  }
}

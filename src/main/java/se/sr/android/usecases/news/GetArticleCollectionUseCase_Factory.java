/*
 * Creates GetArticleCollectionUseCase objects for Dagger by pairing a news repository provider
 * with the use case constructor. get resolves the provider and delegates to newInstance, which
 * both factory instances and direct callers use.
 */
package se.sr.android.usecases.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NewsRepository;

public final class GetArticleCollectionUseCase_Factory implements Factory<GetArticleCollectionUseCase> {
  /**
   * Held unresolved so that the repository is fetched only when get runs.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  public GetArticleCollectionUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetArticleCollectionUseCase get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static GetArticleCollectionUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GetArticleCollectionUseCase_Factory(newsRepositoryProvider);
  }

  public static GetArticleCollectionUseCase newInstance(NewsRepository newsRepository) {
    return new GetArticleCollectionUseCase(newsRepository);
  }
}

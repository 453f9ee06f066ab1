/*
 * Builds NewsCollectionStartUseCase objects for Dagger from two repositories, a
 * NewsCollectionRepository and a MixedNewsCollectionRepository. Each get() reads both providers
 * and passes the results to newInstance, which calls the use case constructor. The plain
 * repository always comes first and the mixed one second in every signature.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.stores.news.MixedNewsCollectionRepository;
import se.sr.repo.stores.news.NewsCollectionRepository;

public final class NewsCollectionStartUseCase_Factory implements Factory<NewsCollectionStartUseCase> {
  private final Provider<NewsCollectionRepository> newsCollectionRepositoryProvider;

  private final Provider<MixedNewsCollectionRepository> mixedNewsCollectionRepositoryProvider;

  public NewsCollectionStartUseCase_Factory(
      Provider<NewsCollectionRepository> newsCollectionRepositoryProvider,
      Provider<MixedNewsCollectionRepository> mixedNewsCollectionRepositoryProvider) {
    this.newsCollectionRepositoryProvider = newsCollectionRepositoryProvider;
    this.mixedNewsCollectionRepositoryProvider = mixedNewsCollectionRepositoryProvider;
  }

  @Override
  public NewsCollectionStartUseCase get() {
    // Java evaluates arguments left to right, so the plain news provider is asked before the mixed
    // one on every call.
    return newInstance(newsCollectionRepositoryProvider.get(), mixedNewsCollectionRepositoryProvider.get());
  }

  public static NewsCollectionStartUseCase_Factory create(
      Provider<NewsCollectionRepository> newsCollectionRepositoryProvider,
      Provider<MixedNewsCollectionRepository> mixedNewsCollectionRepositoryProvider) {
    return new NewsCollectionStartUseCase_Factory(newsCollectionRepositoryProvider, mixedNewsCollectionRepositoryProvider);
  }

  /**
   * Callers that already hold both repositories can use this directly, and it does no null checks
   * on them.
   */
  public static NewsCollectionStartUseCase newInstance(
      NewsCollectionRepository newsCollectionRepository,
      MixedNewsCollectionRepository mixedNewsCollectionRepository) {
    return new NewsCollectionStartUseCase(newsCollectionRepository, mixedNewsCollectionRepository);
  }
}

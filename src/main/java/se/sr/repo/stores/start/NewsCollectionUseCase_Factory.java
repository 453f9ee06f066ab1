/*
 * Supplies NewsCollectionUseCase objects to Dagger by taking the NewsRepository from the news
 * package through a stored provider and passing it to the constructor on every get(), so each call
 * yields a new use case.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import se.sr.repo.stores.news.NewsRepository;

import javax.inject.Provider;

public final class NewsCollectionUseCase_Factory implements Factory<NewsCollectionUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsCollectionUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  public static NewsCollectionUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsCollectionUseCase_Factory(newsRepositoryProvider);
  }

  /**
   * This skips the provider entirely; callers pass a repository they have already resolved.
   */
  public static NewsCollectionUseCase newInstance(NewsRepository newsRepository) {
    return new NewsCollectionUseCase(newsRepository);
  }

  @Override
  public NewsCollectionUseCase get() {
    return newInstance(newsRepositoryProvider.get());
  }
}

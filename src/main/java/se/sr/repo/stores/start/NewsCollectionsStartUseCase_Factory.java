/*
 * Produces NewsCollectionsStartUseCase for Dagger by resolving a NewsCollectionsRepository from
 * the news package through its provider and handing it to the constructor. create() only wraps the
 * provider. newInstance() builds the use case straight from a repository the caller already holds.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import se.sr.repo.stores.news.NewsCollectionsRepository;

import javax.inject.Provider;

public final class NewsCollectionsStartUseCase_Factory implements Factory<NewsCollectionsStartUseCase> {
  private final Provider<NewsCollectionsRepository> newsCollectionsRepositoryProvider;

  public NewsCollectionsStartUseCase_Factory(
      Provider<NewsCollectionsRepository> newsCollectionsRepositoryProvider) {
    this.newsCollectionsRepositoryProvider = newsCollectionsRepositoryProvider;
  }

  public static NewsCollectionsStartUseCase_Factory create(
      Provider<NewsCollectionsRepository> newsCollectionsRepositoryProvider) {
    return new NewsCollectionsStartUseCase_Factory(newsCollectionsRepositoryProvider);
  }

  public static NewsCollectionsStartUseCase newInstance(
      NewsCollectionsRepository newsCollectionsRepository) {
    return new NewsCollectionsStartUseCase(newsCollectionsRepository);
  }

  @Override
  public NewsCollectionsStartUseCase get() {
    // The repository is resolved anew on each call, so every result is a new use case whose
    // repository is shared only if its provider is scoped.
    return newInstance(newsCollectionsRepositoryProvider.get());
  }
}

/*
 * Creates NewsUseCase objects for dependency injection by taking a NewsRepository from its
 * provider on each get call and passing it, through newInstance, to the NewsUseCase constructor.
 */
package se.sr.repo.stores.news;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewsUseCase_Factory implements Factory<NewsUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsUseCase get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static NewsUseCase_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsUseCase_Factory(newsRepositoryProvider);
  }

  public static NewsUseCase newInstance(NewsRepository newsRepository) {
    return new NewsUseCase(newsRepository);
  }
}

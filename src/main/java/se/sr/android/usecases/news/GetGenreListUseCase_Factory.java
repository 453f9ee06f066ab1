/*
 * Supplies GetGenreListUseCase objects to Dagger through a Factory that holds a news repository
 * provider. get fetches a repository from it, and newInstance wraps that repository in a new use
 * case.
 */
package se.sr.android.usecases.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NewsRepository;

public final class GetGenreListUseCase_Factory implements Factory<GetGenreListUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public GetGenreListUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetGenreListUseCase get() {
    return newInstance(newsRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider; nothing is resolved until get is
   * called.
   */
  public static GetGenreListUseCase_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new GetGenreListUseCase_Factory(newsRepositoryProvider);
  }

  public static GetGenreListUseCase newInstance(NewsRepository newsRepository) {
    return new GetGenreListUseCase(newsRepository);
  }
}

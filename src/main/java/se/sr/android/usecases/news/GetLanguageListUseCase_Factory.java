/*
 * Provides GetLanguageListUseCase objects for Dagger by keeping a news repository provider. On
 * every get call it resolves the provider and passes the result to newInstance for construction.
 */
package se.sr.android.usecases.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NewsRepository;

public final class GetLanguageListUseCase_Factory implements Factory<GetLanguageListUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public GetLanguageListUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetLanguageListUseCase get() {
    // The repository comes from the provider at call time, not when the factory is constructed.
    return newInstance(newsRepositoryProvider.get());
  }

  public static GetLanguageListUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GetLanguageListUseCase_Factory(newsRepositoryProvider);
  }

  public static GetLanguageListUseCase newInstance(NewsRepository newsRepository) {
    return new GetLanguageListUseCase(newsRepository);
  }
}

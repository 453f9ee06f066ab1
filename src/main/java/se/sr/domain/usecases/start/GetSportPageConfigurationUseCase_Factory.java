/*
 * Creates GetSportPageConfigurationUseCase objects for Dagger. It uses NewsRepository, the same
 * repository type as the news page factory, and only asks its provider for one when get() is
 * called.
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.NewsRepository;

public final class GetSportPageConfigurationUseCase_Factory implements Factory<GetSportPageConfigurationUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public GetSportPageConfigurationUseCase_Factory(
      Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetSportPageConfigurationUseCase get() {
    // The provider is queried here on every call, and its result goes straight into a newly
    // constructed use case.
    return newInstance(newsRepositoryProvider.get());
  }

  public static GetSportPageConfigurationUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GetSportPageConfigurationUseCase_Factory(newsRepositoryProvider);
  }

  public static GetSportPageConfigurationUseCase newInstance(NewsRepository newsRepository) {
    return new GetSportPageConfigurationUseCase(newsRepository);
  }
}

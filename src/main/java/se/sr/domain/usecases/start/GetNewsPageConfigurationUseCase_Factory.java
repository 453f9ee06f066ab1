/*
 * Provides GetNewsPageConfigurationUseCase through Dagger's Factory interface, resolving a
 * NewsRepository from the stored provider each time get() is called.
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.NewsRepository;

public final class GetNewsPageConfigurationUseCase_Factory implements Factory<GetNewsPageConfigurationUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public GetNewsPageConfigurationUseCase_Factory(
      Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetNewsPageConfigurationUseCase get() {
    // Builds a new use case on each call instead of reusing an earlier one.
    return newInstance(newsRepositoryProvider.get());
  }

  public static GetNewsPageConfigurationUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GetNewsPageConfigurationUseCase_Factory(newsRepositoryProvider);
  }

  /**
   * Direct route for a caller that already holds a NewsRepository.
   */
  public static GetNewsPageConfigurationUseCase newInstance(NewsRepository newsRepository) {
    return new GetNewsPageConfigurationUseCase(newsRepository);
  }
}

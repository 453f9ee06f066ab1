/*
 * Supplies GetLocalPageConfigurationUseCase to Dagger from two providers, one for a NewsRepository
 * and one for a GetSavedP4ChannelIdUseCase. The use case therefore receives both a data source and
 * another use case. Both providers are stored at construction, and both are resolved on every
 * get() call.
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.NewsRepository;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;

public final class GetLocalPageConfigurationUseCase_Factory implements Factory<GetLocalPageConfigurationUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  public GetLocalPageConfigurationUseCase_Factory(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
  }

  @Override
  public GetLocalPageConfigurationUseCase get() {
    // Java evaluates the arguments left to right, so the news repository is resolved before the
    // saved-channel use case. If the first lookup throws, the second provider is never asked.
    return newInstance(newsRepositoryProvider.get(), getSavedP4ChannelIdUseCaseProvider.get());
  }

  public static GetLocalPageConfigurationUseCase_Factory create(
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider) {
    return new GetLocalPageConfigurationUseCase_Factory(newsRepositoryProvider, getSavedP4ChannelIdUseCaseProvider);
  }

  public static GetLocalPageConfigurationUseCase newInstance(NewsRepository newsRepository,
      GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase) {
    return new GetLocalPageConfigurationUseCase(newsRepository, getSavedP4ChannelIdUseCase);
  }
}

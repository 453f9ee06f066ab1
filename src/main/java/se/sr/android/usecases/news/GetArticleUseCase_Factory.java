/*
 * Builds GetArticleUseCase instances for Dagger. A stored news repository provider is resolved on
 * each get call and passed to newInstance, which invokes the constructor.
 */
package se.sr.android.usecases.news;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NewsRepository;

public final class GetArticleUseCase_Factory implements Factory<GetArticleUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public GetArticleUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetArticleUseCase get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static GetArticleUseCase_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new GetArticleUseCase_Factory(newsRepositoryProvider);
  }

  /**
   * Skips the provider entirely: the caller supplies the repository, which goes straight to the
   * constructor.
   */
  public static GetArticleUseCase newInstance(NewsRepository newsRepository) {
    return new GetArticleUseCase(newsRepository);
  }
}

/*
 * Builds FetchPlayerContentUseCase objects for Dagger from four providers: a time source, a
 * NewsRepository, an IEpisodeRepository and a TableauRepository. The create method stores the
 * providers. On each get, one value is taken from every provider and the four are passed, in that
 * order, to newInstance, which calls the constructor. The time dependency reaches the use case as
 * a function rather than a fixed number, so the use case reads the clock itself at each call.
 */
package se.sr.repo.episodes.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.tableau.TableauRepository;
import kotlin.jvm.functions.Function0;

public final class FetchPlayerContentUseCase_Factory implements Factory<FetchPlayerContentUseCase> {
  /**
   * Provides a Function0 of Long, which is handed on as is, not a single time value, so the use case
   * can read the time whenever it needs.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<IEpisodeRepository> episodeRepositoryProvider;

  private final Provider<TableauRepository> tableauRepositoryProvider;

  public FetchPlayerContentUseCase_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<TableauRepository> tableauRepositoryProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public FetchPlayerContentUseCase get() {
    // The argument order must match the newInstance signature exactly: time function first, then
    // news, episode and tableau repositories. Every provider is queried on each call, so a fresh
    // set of dependencies is fetched per use case.
    return newInstance(currentTimeProvider.get(), newsRepositoryProvider.get(), episodeRepositoryProvider.get(), tableauRepositoryProvider.get());
  }

  public static FetchPlayerContentUseCase_Factory create(
      Provider<Function0<Long>> currentTimeProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<IEpisodeRepository> episodeRepositoryProvider,
      Provider<TableauRepository> tableauRepositoryProvider) {
    return new FetchPlayerContentUseCase_Factory(currentTimeProvider, newsRepositoryProvider, episodeRepositoryProvider, tableauRepositoryProvider);
  }

  /**
   * Receives the Function0 itself, not a Long, and hands it on without calling it. For example,
   * two calls to the function made seconds apart inside the use case yield two different times.
   */
  public static FetchPlayerContentUseCase newInstance(Function0<Long> currentTimeProvider,
      NewsRepository newsRepository, IEpisodeRepository episodeRepository,
      TableauRepository tableauRepository) {
    return new FetchPlayerContentUseCase(currentTimeProvider, newsRepository, episodeRepository, tableauRepository);
  }
}

package se.sr.repo.episodes.usecase;

import j9.c_2;

import na.a_2;

import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.stores.news.NewsRepository;
import se.sr.repo.stores.tableau.TableauRepository;

public final class FetchPlayerContentUseCase_Factory implements c_2<FetchPlayerContentUseCase> {
  /**
   * Provides a ya.a_2 of Long, which is handed on as is, not a single time value, so the use case
   * can read the time whenever it needs.
   */
  private final a_2<ya.a_2<Long>> currentTimeProvider;

  private final a_2<NewsRepository> newsRepositoryProvider;

  private final a_2<IEpisodeRepository> episodeRepositoryProvider;

  private final a_2<TableauRepository> tableauRepositoryProvider;

  public FetchPlayerContentUseCase_Factory(a_2<ya.a_2<Long>> currentTimeProvider,
      a_2<NewsRepository> newsRepositoryProvider,
      a_2<IEpisodeRepository> episodeRepositoryProvider,
      a_2<TableauRepository> tableauRepositoryProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.tableauRepositoryProvider = tableauRepositoryProvider;
  }

  @Override
  public FetchPlayerContentUseCase get() {
    // All four providers are resolved on each call; their order must match the newInstance
    // parameters.
    return newInstance(currentTimeProvider.get(), newsRepositoryProvider.get(), episodeRepositoryProvider.get(), tableauRepositoryProvider.get());
  }

  public static FetchPlayerContentUseCase_Factory create(
      a_2<ya.a_2<Long>> currentTimeProvider,
      a_2<NewsRepository> newsRepositoryProvider,
      a_2<IEpisodeRepository> episodeRepositoryProvider,
      a_2<TableauRepository> tableauRepositoryProvider) {
    return new FetchPlayerContentUseCase_Factory(currentTimeProvider, newsRepositoryProvider, episodeRepositoryProvider, tableauRepositoryProvider);
  }

  public static FetchPlayerContentUseCase newInstance(ya.a_2<Long> currentTimeProvider,
      NewsRepository newsRepository, IEpisodeRepository episodeRepository,
      TableauRepository tableauRepository) {
    // Constructor order is time source, news, episodes, tableau; swapping same-typed arguments
    // here would still compile only if types allow, so keep this order.
    return new FetchPlayerContentUseCase(currentTimeProvider, newsRepository, episodeRepository, tableauRepository);
  }
}

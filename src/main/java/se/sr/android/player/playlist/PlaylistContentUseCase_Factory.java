/*
 * Dagger factory for PlaylistContentUseCase. get asks both providers for a repository, news first
 * and then episodes, and passes them to newInstance, so every call yields a new use case.
 */
package se.sr.android.player.playlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.episodes.repositories.IEpisodeRepository;
import se.sr.repo.stores.news.NewsRepository;

public final class PlaylistContentUseCase_Factory implements Factory<PlaylistContentUseCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<IEpisodeRepository> episodeRepositoryProvider;

  public PlaylistContentUseCase_Factory(Provider<NewsRepository> newsRepositoryProvider,
      Provider<IEpisodeRepository> episodeRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public PlaylistContentUseCase get() {
    // Each get calls both providers anew; whether the same repositories come back depends on their
    // own scoping.
    return newInstance(newsRepositoryProvider.get(), episodeRepositoryProvider.get());
  }

  public static PlaylistContentUseCase_Factory create(Provider<NewsRepository> newsRepositoryProvider,
      Provider<IEpisodeRepository> episodeRepositoryProvider) {
    return new PlaylistContentUseCase_Factory(newsRepositoryProvider, episodeRepositoryProvider);
  }

  /**
   * Static path that builds the use case from repositories already in hand, without going through
   * any provider.
   */
  public static PlaylistContentUseCase newInstance(NewsRepository newsRepository,
      IEpisodeRepository episodeRepository) {
    return new PlaylistContentUseCase(newsRepository, episodeRepository);
  }
}

/*
 * Assembles a PlaylistRepository from two other repositories, an EpisodeRepository and a
 * NewsRepository, via the module's providesPlaylistRepository method. Each get() call resolves
 * both repositories from their providers and calls the module again. Whether the same instances
 * are reused therefore depends on those providers, not on this factory.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.NewsRepository;
import se.sr.domain.repository.PlaylistRepository;

public final class PlaylistRepositoryModule_ProvidesPlaylistRepositoryFactory implements Factory<PlaylistRepository> {
  private final PlaylistRepositoryModule module;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  /**
   * Its element type is what NewsRepositoryModule_ProvideNewsRepositoryFactory produces, so an
   * instance of that factory fits here.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  public PlaylistRepositoryModule_ProvidesPlaylistRepositoryFactory(PlaylistRepositoryModule module,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public PlaylistRepository get() {
    // The episode repository is resolved before the news repository; if either provider throws,
    // the module is not called.
    return providesPlaylistRepository(module, episodeRepositoryProvider.get(), newsRepositoryProvider.get());
  }

  public static PlaylistRepositoryModule_ProvidesPlaylistRepositoryFactory create(
      PlaylistRepositoryModule module, Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new PlaylistRepositoryModule_ProvidesPlaylistRepositoryFactory(module, episodeRepositoryProvider, newsRepositoryProvider);
  }

  public static PlaylistRepository providesPlaylistRepository(PlaylistRepositoryModule instance,
      EpisodeRepository episodeRepository, NewsRepository newsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlaylistRepository(episodeRepository, newsRepository));
  }
}

/*
 * Produces PlayPlaylistUseCase objects that need three collaborators: a
 * ControllablePlaylistPlayer, an NPSRepository and a ReviewRepository. The factory keeps one
 * provider per collaborator and resolves all three on each get(). It forwards them through
 * newInstance to the constructor, so no use case is cached between calls.
 */
package se.sr.domain.usecases.player.control;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.NPSRepository;
import se.sr.domain.repository.ReviewRepository;
import se.sr.domain.repository.player.ControllablePlaylistPlayer;

public final class PlayPlaylistUseCase_Factory implements Factory<PlayPlaylistUseCase> {
  private final Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  private final Provider<NPSRepository> npsRepositoryProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public PlayPlaylistUseCase_Factory(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      Provider<NPSRepository> npsRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.controllablePlaylistPlayerProvider = controllablePlaylistPlayerProvider;
    this.npsRepositoryProvider = npsRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public PlayPlaylistUseCase get() {
    // Providers are queried left to right, player first and review repository last; if one throws,
    // later ones are not reached and no use case is built.
    return newInstance(controllablePlaylistPlayerProvider.get(), npsRepositoryProvider.get(), reviewRepositoryProvider.get());
  }

  public static PlayPlaylistUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      Provider<NPSRepository> npsRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new PlayPlaylistUseCase_Factory(controllablePlaylistPlayerProvider, npsRepositoryProvider, reviewRepositoryProvider);
  }

  /**
   * Usable without any provider when all three dependencies are already at hand.
   */
  public static PlayPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer, NPSRepository npsRepository, ReviewRepository reviewRepository) {
    return new PlayPlaylistUseCase(controllablePlaylistPlayer, npsRepository, reviewRepository);
  }
}

/*
 * Builds PlayPlaylistUseCase objects for Dagger from three dependencies: a controllable playlist
 * player, an NPS repository and a review repository. The factory stores a provider for each; get
 * resolves all three and passes them to newInstance, which calls the use case constructor.
 */
package se.sr.android.usecases.player.control;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NPSRepository;
import se.sr.android.repository.ReviewRepository;
import se.sr.android.repository.player.ControllablePlaylistPlayer;

public final class PlayPlaylistUseCase_Factory implements Factory<PlayPlaylistUseCase> {
  private final Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  private final Provider<NPSRepository> npsRepositoryProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  /**
   * Providers are only stored here, so none of the three dependencies is created until get runs.
   */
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
    // Resolves the player, the NPS repository and the review repository in that order, and returns
    // a new use case on every call.
    return newInstance(controllablePlaylistPlayerProvider.get(), npsRepositoryProvider.get(), reviewRepositoryProvider.get());
  }

  public static PlayPlaylistUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      Provider<NPSRepository> npsRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new PlayPlaylistUseCase_Factory(controllablePlaylistPlayerProvider, npsRepositoryProvider, reviewRepositoryProvider);
  }

  /**
   * Takes resolved dependencies in constructor order, for callers that already hold them.
   */
  public static PlayPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer, NPSRepository npsRepository,
      ReviewRepository reviewRepository) {
    return new PlayPlaylistUseCase(controllablePlaylistPlayer, npsRepository, reviewRepository);
  }
}

package se.sr.domain.usecases.player.control;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.repository.NPSRepository;
import se.sr.domain.repository.ReviewRepository;
import se.sr.domain.repository.player.ControllablePlaylistPlayer;

/**
 * Factory for PlayPlaylistUseCase, the only factory shown that also takes a ReviewRepository
 * alongside the player and NPS repository.
 */
public final class PlayPlaylistUseCase_Factory implements b_2<PlayPlaylistUseCase> {
  private final a_2<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  private final a_2<NPSRepository> npsRepositoryProvider;

  private final a_2<ReviewRepository> reviewRepositoryProvider;

  public PlayPlaylistUseCase_Factory(
      a_2<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      a_2<NPSRepository> npsRepositoryProvider,
      a_2<ReviewRepository> reviewRepositoryProvider) {
    this.controllablePlaylistPlayerProvider = controllablePlaylistPlayerProvider;
    this.npsRepositoryProvider = npsRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public PlayPlaylistUseCase get() {
    // All three providers are queried on every call, in player, NPS, review order, producing a new
    // use case each time.
    return newInstance(controllablePlaylistPlayerProvider.get(), npsRepositoryProvider.get(), reviewRepositoryProvider.get());
  }

  /**
   * Wraps the three providers without resolving them; nothing is fetched until get() runs.
   */
  public static PlayPlaylistUseCase_Factory create(
      a_2<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      a_2<NPSRepository> npsRepositoryProvider,
      a_2<ReviewRepository> reviewRepositoryProvider) {
    return new PlayPlaylistUseCase_Factory(controllablePlaylistPlayerProvider, npsRepositoryProvider, reviewRepositoryProvider);
  }

  /**
   * The argument order must stay aligned with the PlayPlaylistUseCase constructor.
   */
  public static PlayPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer, NPSRepository npsRepository, ReviewRepository reviewRepository) {
    return new PlayPlaylistUseCase(controllablePlaylistPlayer, npsRepository, reviewRepository);
  }
}

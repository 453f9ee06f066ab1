package se.sr.domain.usecases.player.control;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.repository.NPSRepository;
import se.sr.domain.repository.player.ControllablePlaylistPlayer;

/**
 * Factory for PlayMixedPlaylistUseCase; needs both the controllable player and the NPS repository.
 */
public final class PlayMixedPlaylistUseCase_Factory implements b_2<PlayMixedPlaylistUseCase> {
  private final a_2<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  private final a_2<NPSRepository> npsRepositoryProvider;

  public PlayMixedPlaylistUseCase_Factory(
      a_2<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      a_2<NPSRepository> npsRepositoryProvider) {
    this.controllablePlaylistPlayerProvider = controllablePlaylistPlayerProvider;
    this.npsRepositoryProvider = npsRepositoryProvider;
  }

  @Override
  public PlayMixedPlaylistUseCase get() {
    // Arguments are resolved left to right, player first, then repository; the order must match
    // the constructor parameters in newInstance.
    return newInstance(controllablePlaylistPlayerProvider.get(), npsRepositoryProvider.get());
  }

  public static PlayMixedPlaylistUseCase_Factory create(
      a_2<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      a_2<NPSRepository> npsRepositoryProvider) {
    return new PlayMixedPlaylistUseCase_Factory(controllablePlaylistPlayerProvider, npsRepositoryProvider);
  }

  /**
   * Parameter order here mirrors the use case constructor; swapping the two would not compile
   * since the types differ.
   */
  public static PlayMixedPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer, NPSRepository npsRepository) {
    return new PlayMixedPlaylistUseCase(controllablePlaylistPlayer, npsRepository);
  }
}

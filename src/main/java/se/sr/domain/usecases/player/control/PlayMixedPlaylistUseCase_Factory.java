/*
 * Wires PlayMixedPlaylistUseCase with a ControllablePlaylistPlayer and an NPSRepository, both
 * taken from providers held in fields. On get(), the two providers are resolved and passed to
 * newInstance in constructor order, producing a new use case each time.
 */
package se.sr.domain.usecases.player.control;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.NPSRepository;
import se.sr.domain.repository.player.ControllablePlaylistPlayer;

public final class PlayMixedPlaylistUseCase_Factory implements Factory<PlayMixedPlaylistUseCase> {
  private final Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider;

  private final Provider<NPSRepository> npsRepositoryProvider;

  public PlayMixedPlaylistUseCase_Factory(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      Provider<NPSRepository> npsRepositoryProvider) {
    this.controllablePlaylistPlayerProvider = controllablePlaylistPlayerProvider;
    this.npsRepositoryProvider = npsRepositoryProvider;
  }

  @Override
  public PlayMixedPlaylistUseCase get() {
    // Java evaluates arguments left to right, so the player provider is always asked before the
    // NPS repository provider; if the first throws, the second is never queried.
    return newInstance(controllablePlaylistPlayerProvider.get(), npsRepositoryProvider.get());
  }

  public static PlayMixedPlaylistUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      Provider<NPSRepository> npsRepositoryProvider) {
    return new PlayMixedPlaylistUseCase_Factory(controllablePlaylistPlayerProvider, npsRepositoryProvider);
  }

  public static PlayMixedPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer, NPSRepository npsRepository) {
    return new PlayMixedPlaylistUseCase(controllablePlaylistPlayer, npsRepository);
  }
}

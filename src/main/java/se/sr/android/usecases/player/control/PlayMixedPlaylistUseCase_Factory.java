/*
 * Lets Dagger build PlayMixedPlaylistUseCase objects, which need both a controllable playlist
 * player and an NPS repository. The factory stores one provider for each, and get resolves both
 * and passes them to newInstance.
 */
package se.sr.android.usecases.player.control;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.NPSRepository;
import se.sr.android.repository.player.ControllablePlaylistPlayer;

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
    // Both providers are resolved on each call, the player first and then the repository, matching
    // the parameter order of newInstance.
    return newInstance(controllablePlaylistPlayerProvider.get(), npsRepositoryProvider.get());
  }

  public static PlayMixedPlaylistUseCase_Factory create(
      Provider<ControllablePlaylistPlayer> controllablePlaylistPlayerProvider,
      Provider<NPSRepository> npsRepositoryProvider) {
    return new PlayMixedPlaylistUseCase_Factory(controllablePlaylistPlayerProvider, npsRepositoryProvider);
  }

  /**
   * Forwards the arguments in the same order the use case constructor declares them; swapping the
   * two types here would not compile.
   */
  public static PlayMixedPlaylistUseCase newInstance(
      ControllablePlaylistPlayer controllablePlaylistPlayer, NPSRepository npsRepository) {
    return new PlayMixedPlaylistUseCase(controllablePlaylistPlayer, npsRepository);
  }
}

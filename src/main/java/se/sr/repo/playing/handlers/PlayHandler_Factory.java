/*
 * Builds PlayHandler objects for Dagger from three player-observing use cases and the
 * PlaylistPlayer. Each dependency sits behind its own Provider and is resolved only when get()
 * runs, after which newInstance passes all four to the PlayHandler constructor. Nothing is cached,
 * so every get() yields a new handler, while whether the use cases and the player are shared is up
 * to the providers given to the constructor or create.
 */
package se.sr.repo.playing.handlers;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.repo.player.PlaylistPlayer;

public final class PlayHandler_Factory implements Factory<PlayHandler> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<PlaylistPlayer> playlistPlayerProvider;

  public PlayHandler_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.playlistPlayerProvider = playlistPlayerProvider;
  }

  @Override
  public PlayHandler get() {
    // Providers are queried in constructor parameter order: current playlist item, player state,
    // current playable segment, then the player; the four types differ, so a swapped argument
    // fails to compile, but the order must still match newInstance.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get(), playlistPlayerProvider.get());
  }

  public static PlayHandler_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider) {
    return new PlayHandler_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, playlistPlayerProvider);
  }

  /**
   * Static construction path for callers holding resolved dependencies; it performs no null
   * checks, unlike the module factories that pass their results through checkNotNull.
   */
  public static PlayHandler newInstance(ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      PlaylistPlayer playlistPlayer) {
    return new PlayHandler(observeCurrentPlaylistItemUseCase, observePlayerStateUseCase, observeCurrentPlayableSegmentUseCase, playlistPlayer);
  }
}

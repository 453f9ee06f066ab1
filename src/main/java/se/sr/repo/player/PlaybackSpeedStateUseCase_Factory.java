/*
 * Builds PlaybackSpeedStateUseCase objects for Dagger from a PlaylistPlayer and a
 * PlaybackSpeedHandler. get() resolves both through their Providers on each call and forwards them
 * to newInstance, which runs the constructor, so every call returns a new use case.
 */
package se.sr.repo.player;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.playing.handlers.PlaybackSpeedHandler;

public final class PlaybackSpeedStateUseCase_Factory implements Factory<PlaybackSpeedStateUseCase> {
  private final Provider<PlaylistPlayer> playerProvider;

  private final Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider;

  public PlaybackSpeedStateUseCase_Factory(Provider<PlaylistPlayer> playerProvider,
      Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider) {
    this.playerProvider = playerProvider;
    this.playbackSpeedHandlerProvider = playbackSpeedHandlerProvider;
  }

  @Override
  public PlaybackSpeedStateUseCase get() {
    // The player is resolved before the speed handler, matching the parameter order of newInstance
    // and the constructor, and the three must stay in step when dependencies change.
    return newInstance(playerProvider.get(), playbackSpeedHandlerProvider.get());
  }

  public static PlaybackSpeedStateUseCase_Factory create(Provider<PlaylistPlayer> playerProvider,
      Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider) {
    return new PlaybackSpeedStateUseCase_Factory(playerProvider, playbackSpeedHandlerProvider);
  }

  public static PlaybackSpeedStateUseCase newInstance(PlaylistPlayer player,
      PlaybackSpeedHandler playbackSpeedHandler) {
    return new PlaybackSpeedStateUseCase(player, playbackSpeedHandler);
  }
}

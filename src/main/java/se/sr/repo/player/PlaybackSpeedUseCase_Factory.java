/*
 * Builds PlaybackSpeedUseCase objects for Dagger from one PlaybackSpeedHandler. The handler is
 * taken from the stored Provider inside get(), not in the constructor, and passed to newInstance,
 * so each call makes a new use case.
 */
package se.sr.repo.player;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.playing.handlers.PlaybackSpeedHandler;

public final class PlaybackSpeedUseCase_Factory implements Factory<PlaybackSpeedUseCase> {
  private final Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider;

  public PlaybackSpeedUseCase_Factory(
      Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider) {
    this.playbackSpeedHandlerProvider = playbackSpeedHandlerProvider;
  }

  @Override
  public PlaybackSpeedUseCase get() {
    return newInstance(playbackSpeedHandlerProvider.get());
  }

  public static PlaybackSpeedUseCase_Factory create(
      Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider) {
    return new PlaybackSpeedUseCase_Factory(playbackSpeedHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold a handler; no provider is involved.
   */
  public static PlaybackSpeedUseCase newInstance(PlaybackSpeedHandler playbackSpeedHandler) {
    return new PlaybackSpeedUseCase(playbackSpeedHandler);
  }
}

/*
 * Supplies UpdatePlaybackSpeedUseCase objects built around a PlaybackSpeedHandler. The handler's
 * provider is stored at construction and asked once per get(). The result is passed to
 * newInstance, which calls the use case's constructor. create is a static shorthand for the
 * constructor.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.repo.playing.handlers.PlaybackSpeedHandler;

public final class UpdatePlaybackSpeedUseCase_Factory implements Factory<UpdatePlaybackSpeedUseCase> {
  private final Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider;

  public UpdatePlaybackSpeedUseCase_Factory(
      Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider) {
    this.playbackSpeedHandlerProvider = playbackSpeedHandlerProvider;
  }

  @Override
  public UpdatePlaybackSpeedUseCase get() {
    return newInstance(playbackSpeedHandlerProvider.get());
  }

  public static UpdatePlaybackSpeedUseCase_Factory create(
      Provider<PlaybackSpeedHandler> playbackSpeedHandlerProvider) {
    return new UpdatePlaybackSpeedUseCase_Factory(playbackSpeedHandlerProvider);
  }

  public static UpdatePlaybackSpeedUseCase newInstance(PlaybackSpeedHandler playbackSpeedHandler) {
    return new UpdatePlaybackSpeedUseCase(playbackSpeedHandler);
  }
}

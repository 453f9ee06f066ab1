/*
 * Creates PlaybackSpeedOptionsUseCase objects around a PlaybackSpeedUseCase from
 * se.sr.repo.player, resolved from the provider on each get().
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repo.player.PlaybackSpeedUseCase;

public final class PlaybackSpeedOptionsUseCase_Factory implements Factory<PlaybackSpeedOptionsUseCase> {
  /**
   * The dependency type is PlaybackSpeedUseCase, distinct from the PlaybackSpeedStateUseCase taken
   * by the end-of-episode sleep-timer factory; a provider of one cannot be passed for the other.
   */
  private final Provider<PlaybackSpeedUseCase> playbackSpeedUseCaseProvider;

  public PlaybackSpeedOptionsUseCase_Factory(
      Provider<PlaybackSpeedUseCase> playbackSpeedUseCaseProvider) {
    this.playbackSpeedUseCaseProvider = playbackSpeedUseCaseProvider;
  }

  @Override
  public PlaybackSpeedOptionsUseCase get() {
    return newInstance(playbackSpeedUseCaseProvider.get());
  }

  public static PlaybackSpeedOptionsUseCase_Factory create(
      Provider<PlaybackSpeedUseCase> playbackSpeedUseCaseProvider) {
    return new PlaybackSpeedOptionsUseCase_Factory(playbackSpeedUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold a PlaybackSpeedUseCase.
   */
  public static PlaybackSpeedOptionsUseCase newInstance(PlaybackSpeedUseCase playbackSpeedUseCase) {
    return new PlaybackSpeedOptionsUseCase(playbackSpeedUseCase);
  }
}

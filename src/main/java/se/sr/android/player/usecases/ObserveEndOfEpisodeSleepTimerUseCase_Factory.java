/*
 * Wires ObserveEndOfEpisodeSleepTimerUseCase to four dependencies: the current-playable-segment
 * observer, the playback-speed state, the PlaylistPlayer and the player-interaction observer.
 * Building the factory only records the providers. get() resolves all four in declaration order
 * and forwards them to newInstance, which calls the constructor once. No instance is kept here, so
 * any sharing of one use case has to be arranged by whoever holds the factory.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.repo.player.ObservePlayerInteractionUseCase;
import se.sr.repo.player.PlaybackSpeedStateUseCase;
import se.sr.repo.player.PlaylistPlayer;

public final class ObserveEndOfEpisodeSleepTimerUseCase_Factory implements Factory<ObserveEndOfEpisodeSleepTimerUseCase> {
  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  /**
   * Three of the four dependency types come from se.sr.repo.player, while the segment observer
   * comes from the domain package, so this factory draws on both.
   */
  private final Provider<PlaybackSpeedStateUseCase> playbackSpeedStateUseCaseProvider;

  private final Provider<PlaylistPlayer> playlistPlayerProvider;

  private final Provider<ObservePlayerInteractionUseCase> observePlayerInteractionUseCaseProvider;

  public ObserveEndOfEpisodeSleepTimerUseCase_Factory(
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<PlaybackSpeedStateUseCase> playbackSpeedStateUseCaseProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<ObservePlayerInteractionUseCase> observePlayerInteractionUseCaseProvider) {
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.playbackSpeedStateUseCaseProvider = playbackSpeedStateUseCaseProvider;
    this.playlistPlayerProvider = playlistPlayerProvider;
    this.observePlayerInteractionUseCaseProvider = observePlayerInteractionUseCaseProvider;
  }

  @Override
  public ObserveEndOfEpisodeSleepTimerUseCase get() {
    // Evaluation order is segment, speed, player, interaction. An exception from any provider ends
    // the call before the constructor is reached, though providers already called may have built
    // their objects.
    return newInstance(observeCurrentPlayableSegmentUseCaseProvider.get(), playbackSpeedStateUseCaseProvider.get(), playlistPlayerProvider.get(), observePlayerInteractionUseCaseProvider.get());
  }

  public static ObserveEndOfEpisodeSleepTimerUseCase_Factory create(
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<PlaybackSpeedStateUseCase> playbackSpeedStateUseCaseProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<ObservePlayerInteractionUseCase> observePlayerInteractionUseCaseProvider) {
    return new ObserveEndOfEpisodeSleepTimerUseCase_Factory(observeCurrentPlayableSegmentUseCaseProvider, playbackSpeedStateUseCaseProvider, playlistPlayerProvider, observePlayerInteractionUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already have all four objects.
   */
  public static ObserveEndOfEpisodeSleepTimerUseCase newInstance(
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      PlaybackSpeedStateUseCase playbackSpeedStateUseCase, PlaylistPlayer playlistPlayer,
      ObservePlayerInteractionUseCase observePlayerInteractionUseCase) {
    return new ObserveEndOfEpisodeSleepTimerUseCase(observeCurrentPlayableSegmentUseCase, playbackSpeedStateUseCase, playlistPlayer, observePlayerInteractionUseCase);
  }
}

/*
 * Supplies StartEndOfEpisodeSleepTimerUseCase objects, which need five collaborators: a
 * SleepModule, a PlaybackSpeedStateUseCase, an ObserveCurrentPlayableSegmentUseCase, an
 * ObservePlayerStateUseCase and a PlaylistPlayer. Providers for all five are kept in fields from
 * construction. Each get() asks every provider once and hands the results to newInstance, which
 * forwards them to the use case's constructor. The constructor, create, get and newInstance all
 * keep the five arguments in the same positional order.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.android.sleep.SleepModule;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.repo.player.PlaybackSpeedStateUseCase;
import se.sr.repo.player.PlaylistPlayer;

public final class StartEndOfEpisodeSleepTimerUseCase_Factory implements Factory<StartEndOfEpisodeSleepTimerUseCase> {
  private final Provider<SleepModule> sleepModuleProvider;

  private final Provider<PlaybackSpeedStateUseCase> playbackSpeedStateUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  /**
   * Named playerStateUseCaseProvider, though it yields an ObservePlayerStateUseCase. create and
   * newInstance use the same name.
   */
  private final Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider;

  private final Provider<PlaylistPlayer> playlistPlayerProvider;

  /**
   * Keeps the providers without calling them, so building the factory resolves none of the five
   * dependencies.
   */
  public StartEndOfEpisodeSleepTimerUseCase_Factory(Provider<SleepModule> sleepModuleProvider,
      Provider<PlaybackSpeedStateUseCase> playbackSpeedStateUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider) {
    this.sleepModuleProvider = sleepModuleProvider;
    this.playbackSpeedStateUseCaseProvider = playbackSpeedStateUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.playerStateUseCaseProvider = playerStateUseCaseProvider;
    this.playlistPlayerProvider = playlistPlayerProvider;
  }

  @Override
  public StartEndOfEpisodeSleepTimerUseCase get() {
    // Asks each provider once per call, in this order: sleep module, playback speed, current
    // segment, player state, playlist player. The results go straight to the constructor, so
    // scoped providers may hand the same objects to several use cases.
    return newInstance(sleepModuleProvider.get(), playbackSpeedStateUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get(), playerStateUseCaseProvider.get(), playlistPlayerProvider.get());
  }

  public static StartEndOfEpisodeSleepTimerUseCase_Factory create(
      Provider<SleepModule> sleepModuleProvider,
      Provider<PlaybackSpeedStateUseCase> playbackSpeedStateUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider) {
    return new StartEndOfEpisodeSleepTimerUseCase_Factory(sleepModuleProvider, playbackSpeedStateUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, playerStateUseCaseProvider, playlistPlayerProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies, bypassing the
   * providers.
   */
  public static StartEndOfEpisodeSleepTimerUseCase newInstance(SleepModule sleepModule,
      PlaybackSpeedStateUseCase playbackSpeedStateUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      ObservePlayerStateUseCase playerStateUseCase, PlaylistPlayer playlistPlayer) {
    return new StartEndOfEpisodeSleepTimerUseCase(sleepModule, playbackSpeedStateUseCase, observeCurrentPlayableSegmentUseCase, playerStateUseCase, playlistPlayer);
  }
}

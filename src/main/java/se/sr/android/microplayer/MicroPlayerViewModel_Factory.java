/*
 * Builds MicroPlayerViewModel from nine dependencies: eight use cases and a MicroPlayerTracker.
 * The constructor stores one provider per dependency, get resolves all nine and forwards them
 * through newInstance to the constructor, and create is the static way to build the factory.
 * MicroPlayerTracker_Factory implements the same Factory contract and can serve as the tracker
 * provider, so the tracker's own dependencies may be resolved as part of this chain. Nothing is
 * cached here, so each get returns a new view model.
 */
package se.sr.android.microplayer;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.player.usecases.ShowLiveAnimationUseCase;
import se.sr.android.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.android.usecases.chromcast.ObserveIsCastingUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MicroPlayerViewModel_Factory implements Factory<MicroPlayerViewModel> {
  // All nine provider fields are final and assigned only in the constructor, so a factory instance
  // holds no mutable state of its own.
  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider;

  private final Provider<ShowLiveAnimationUseCase> showLiveAnimationUseCaseProvider;

  private final Provider<MicroPlayerTracker> microPlayerTrackerProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  // The parameter order matches create, get and newInstance; a new dependency has to be added at
  // the same position in all four.
  public MicroPlayerViewModel_Factory(
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider,
      Provider<ShowLiveAnimationUseCase> showLiveAnimationUseCaseProvider,
      Provider<MicroPlayerTracker> microPlayerTrackerProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider) {
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.observeIsCastingUseCaseProvider = observeIsCastingUseCaseProvider;
    this.showLiveAnimationUseCaseProvider = showLiveAnimationUseCaseProvider;
    this.microPlayerTrackerProvider = microPlayerTrackerProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
  }

  @Override
  public MicroPlayerViewModel get() {
    // Resolves the nine providers left to right in field order, each once per call, before the
    // constructor runs; an exception from any provider propagates and no view model is built.
    return newInstance(observePlayerProgressUseCaseProvider.get(), observeCurrentPlaylistUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get(), observeIsCastingUseCaseProvider.get(), showLiveAnimationUseCaseProvider.get(), microPlayerTrackerProvider.get(), getSavedP4ChannelIdUseCaseProvider.get());
  }

  // Only stores the providers, so no dependency is resolved until get is called.
  public static MicroPlayerViewModel_Factory create(
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider,
      Provider<ShowLiveAnimationUseCase> showLiveAnimationUseCaseProvider,
      Provider<MicroPlayerTracker> microPlayerTrackerProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider) {
    return new MicroPlayerViewModel_Factory(observePlayerProgressUseCaseProvider, observeCurrentPlaylistUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, observeIsCastingUseCaseProvider, showLiveAnimationUseCaseProvider, microPlayerTrackerProvider, getSavedP4ChannelIdUseCaseProvider);
  }

  // Skips the providers for callers that already hold all nine dependencies, forwarding the
  // arguments unchanged in constructor order.
  public static MicroPlayerViewModel newInstance(
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      ObserveIsCastingUseCase observeIsCastingUseCase, ShowLiveAnimationUseCase showLiveAnimationUseCase,
      MicroPlayerTracker microPlayerTracker, GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase) {
    return new MicroPlayerViewModel(observePlayerProgressUseCase, observeCurrentPlaylistUseCase, observeCurrentPlaylistItemUseCase, observePlayerStateUseCase, observeCurrentPlayableSegmentUseCase, observeIsCastingUseCase, showLiveAnimationUseCase, microPlayerTracker, getSavedP4ChannelIdUseCase);
  }
}

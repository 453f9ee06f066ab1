/*
 * Builds EpisodeCardMediumViewModelImp objects from four dependency providers. The public
 * constructor and the static create only store the providers, so making the factory resolves
 * nothing. Each call to get resolves all four providers and passes the results to newInstance,
 * which is the one place that calls the view model constructor. newInstance can also be called
 * directly with objects that are already built, which skips the providers.
 */
package se.sr.android.episodes.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.episodes.PlayEpisodesUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

public final class EpisodeCardMediumViewModelImp_Factory implements Factory<EpisodeCardMediumViewModelImp> {
  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider;

  private final Provider<EpisodePageTracker> episodePageTrackerProvider;

  public EpisodeCardMediumViewModelImp_Factory(
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<EpisodePageTracker> episodePageTrackerProvider) {
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.playEpisodesUseCaseProvider = playEpisodesUseCaseProvider;
    this.episodePageTrackerProvider = episodePageTrackerProvider;
  }

  @Override
  public EpisodeCardMediumViewModelImp get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. Every
    // call builds a new view model, and whether the dependency objects are shared between calls
    // depends on the providers. The constructor does not check its arguments, so a null provider
    // only fails here, with a NullPointerException.
    return newInstance(observeCurrentPlayableSegmentUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), playEpisodesUseCaseProvider.get(), episodePageTrackerProvider.get());
  }

  public static EpisodeCardMediumViewModelImp_Factory create(
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlayEpisodesUseCase> playEpisodesUseCaseProvider,
      Provider<EpisodePageTracker> episodePageTrackerProvider) {
    // Each call returns a new factory; nothing is cached, unlike the key factories that hand out
    // one shared instance.
    return new EpisodeCardMediumViewModelImp_Factory(observeCurrentPlayableSegmentUseCaseProvider, observePlayerStateUseCaseProvider, playEpisodesUseCaseProvider, episodePageTrackerProvider);
  }

  /**
   * The parameter order must match the view model constructor, and get relies on that order when
   * it forwards the resolved values.
   */
  public static EpisodeCardMediumViewModelImp newInstance(
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase, PlayEpisodesUseCase playEpisodesUseCase,
      EpisodePageTracker episodePageTracker) {
    return new EpisodeCardMediumViewModelImp(observeCurrentPlayableSegmentUseCase, observePlayerStateUseCase, playEpisodesUseCase, episodePageTracker);
  }
}

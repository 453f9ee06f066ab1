/*
 * Dagger factory that assembles PlaylistViewModel from six dependencies: a Function0<Long> time
 * source, the title use case, three use cases that observe playable segments, and
 * PlaylistViewModelResources. The constructor and create only store providers, so nothing is
 * resolved while the object graph is being built. get fetches one value from each provider and
 * passes them to newInstance, which calls PlaylistViewModel's constructor with the same argument
 * order. Each get therefore yields a new view model, while whether its dependencies are shared
 * depends on the providers.
 */
package se.sr.android.player.playlist;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentlyPlayableSegmentsUseCase;
import se.sr.domain.usecases.player.observe.ObserveUpcomingLivePlayableSegments;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  // The provider yields a function, not a timestamp, so the view model reads the current time
  // whenever it invokes it rather than once at creation.
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<PlaylistFragmentTitleUseCase> titleUseCaseProvider;

  private final Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<ObserveUpcomingLivePlayableSegments> observeUpcomingLivePlayableSegmentsProvider;

  private final Provider<PlaylistViewModelResources> resourcesProvider;

  public PlaylistViewModel_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<PlaylistFragmentTitleUseCase> titleUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObserveUpcomingLivePlayableSegments> observeUpcomingLivePlayableSegmentsProvider,
      Provider<PlaylistViewModelResources> resourcesProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.titleUseCaseProvider = titleUseCaseProvider;
    this.observeCurrentlyPlayableSegmentsUseCaseProvider = observeCurrentlyPlayableSegmentsUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.observeUpcomingLivePlayableSegmentsProvider = observeUpcomingLivePlayableSegmentsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Providers are queried in constructor-parameter order; a provider that throws stops creation
    // before the constructor runs.
    return newInstance(currentTimeProvider.get(), titleUseCaseProvider.get(), observeCurrentlyPlayableSegmentsUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get(), observeUpcomingLivePlayableSegmentsProvider.get(), resourcesProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<Function0<Long>> currentTimeProvider,
      Provider<PlaylistFragmentTitleUseCase> titleUseCaseProvider,
      Provider<ObserveCurrentlyPlayableSegmentsUseCase> observeCurrentlyPlayableSegmentsUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<ObserveUpcomingLivePlayableSegments> observeUpcomingLivePlayableSegmentsProvider,
      Provider<PlaylistViewModelResources> resourcesProvider) {
    // Stores the six providers without calling them.
    return new PlaylistViewModel_Factory(currentTimeProvider, titleUseCaseProvider, observeCurrentlyPlayableSegmentsUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, observeUpcomingLivePlayableSegmentsProvider, resourcesProvider);
  }

  // Builds the view model directly from ready values.
  public static PlaylistViewModel newInstance(Function0<Long> currentTime,
      PlaylistFragmentTitleUseCase titleUseCase,
      ObserveCurrentlyPlayableSegmentsUseCase observeCurrentlyPlayableSegmentsUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      ObserveUpcomingLivePlayableSegments observeUpcomingLivePlayableSegments,
      PlaylistViewModelResources resources) {
    return new PlaylistViewModel(currentTime, titleUseCase, observeCurrentlyPlayableSegmentsUseCase, observeCurrentPlayableSegmentUseCase, observeUpcomingLivePlayableSegments, resources);
  }
}

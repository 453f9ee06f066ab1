/*
 * Creates MiniPlayerViewModel instances from eight raw Providers, covering player progress, the
 * current playlist item, player state, the playable segment, casting state, the live animation,
 * the cover image and a MiniPlayerTracker. Constructing the factory, directly or through create,
 * only stores the providers. Each get call then resolves all eight once, casts them and passes
 * them to newInstance, which invokes the constructor.
 */
package se.sr.android.miniplayer;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.player.usecases.ShowLiveAnimationUseCase;
import se.sr.domain.usecases.chromcast.FollowCastingStateUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.domain.usecases.program.GetCoverImageUseCase;

/**
 * The class implements the raw Factory type, so get can declare the narrower return type
 * MiniPlayerViewModel and still override the untyped get.
 */
public final class MiniPlayerViewModel_Factory implements Factory {
  private final Provider observePlayerProgressUseCaseProvider;

  private final Provider observeCurrentPlaylistItemUseCaseProvider;

  private final Provider observePlayerStateUseCaseProvider;

  private final Provider observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider followCastingStateUseCaseProvider;

  private final Provider showLiveAnimationUseCaseProvider;

  private final Provider getCoverImageUseCaseProvider;

  /**
   * Yields the MiniPlayerTracker passed last to the constructor. MiniPlayerTracker_Factory in this
   * package has a matching get and can serve as this provider.
   */
  private final Provider miniPlayerTrackerProvider;

  public MiniPlayerViewModel_Factory(
      Provider observePlayerProgressUseCaseProvider,
      Provider observeCurrentPlaylistItemUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider observeCurrentPlayableSegmentUseCaseProvider,
      Provider followCastingStateUseCaseProvider,
      Provider showLiveAnimationUseCaseProvider,
      Provider getCoverImageUseCaseProvider,
      Provider miniPlayerTrackerProvider) {
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.followCastingStateUseCaseProvider = followCastingStateUseCaseProvider;
    this.showLiveAnimationUseCaseProvider = showLiveAnimationUseCaseProvider;
    this.getCoverImageUseCaseProvider = getCoverImageUseCaseProvider;
    this.miniPlayerTrackerProvider = miniPlayerTrackerProvider;
  }

  @Override
  public MiniPlayerViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order on
    // every call. A provider that builds a new object each time therefore gives each view model
    // its own dependency. A provider that returns another type throws ClassCastException at its
    // cast.
    return newInstance((ObservePlayerProgressUseCase) observePlayerProgressUseCaseProvider.get(), (ObserveCurrentPlaylistItemUseCase) observeCurrentPlaylistItemUseCaseProvider.get(), (ObservePlayerStateUseCase) observePlayerStateUseCaseProvider.get(), (ObserveCurrentPlayableSegmentUseCase) observeCurrentPlayableSegmentUseCaseProvider.get(), (FollowCastingStateUseCase) followCastingStateUseCaseProvider.get(), (ShowLiveAnimationUseCase) showLiveAnimationUseCaseProvider.get(), (GetCoverImageUseCase) getCoverImageUseCaseProvider.get(), (MiniPlayerTracker) miniPlayerTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on each call and does not check
   * the providers for null.
   */
  public static MiniPlayerViewModel_Factory create(
      Provider observePlayerProgressUseCaseProvider,
      Provider observeCurrentPlaylistItemUseCaseProvider,
      Provider observePlayerStateUseCaseProvider,
      Provider observeCurrentPlayableSegmentUseCaseProvider,
      Provider followCastingStateUseCaseProvider,
      Provider showLiveAnimationUseCaseProvider,
      Provider getCoverImageUseCaseProvider,
      Provider miniPlayerTrackerProvider) {
    return new MiniPlayerViewModel_Factory(observePlayerProgressUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider, followCastingStateUseCaseProvider, showLiveAnimationUseCaseProvider, getCoverImageUseCaseProvider, miniPlayerTrackerProvider);
  }

  /**
   * Takes already resolved dependencies, so a view model can be built without providers. The
   * parameters follow the same order in which get resolves the providers.
   */
  public static MiniPlayerViewModel newInstance(
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      FollowCastingStateUseCase followCastingStateUseCase,
      ShowLiveAnimationUseCase showLiveAnimationUseCase,
      GetCoverImageUseCase getCoverImageUseCase, MiniPlayerTracker miniPlayerTracker) {
    return new MiniPlayerViewModel(observePlayerProgressUseCase, observeCurrentPlaylistItemUseCase, observePlayerStateUseCase, observeCurrentPlayableSegmentUseCase, followCastingStateUseCase, showLiveAnimationUseCase, getCoverImageUseCase, miniPlayerTracker);
  }
}

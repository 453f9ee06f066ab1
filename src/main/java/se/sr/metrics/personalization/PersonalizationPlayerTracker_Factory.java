/*
 * Builds PersonalizationPlayerTracker for Dagger from three player-observation use cases: player
 * state, player progress and the current playable segment. The constructor and create() keep the
 * providers, and get() resolves them in that order before passing them to newInstance, which calls
 * the constructor. ObservePlayerStateUseCase is also a dependency of ListeningTracker_Factory, so
 * the same use case type feeds both trackers. Whether they share one instance depends on that
 * binding's scope.
 */
package se.sr.metrics.personalization;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

public final class PersonalizationPlayerTracker_Factory implements Factory<PersonalizationPlayerTracker> {
  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  /**
   * The progress and segment use cases are not dependencies of ListeningTracker, which observes
   * the current playlist item and playlist instead.
   */
  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  public PersonalizationPlayerTracker_Factory(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider) {
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
  }

  @Override
  public PersonalizationPlayerTracker get() {
    // Each call builds a fresh PersonalizationPlayerTracker. If the providers are unscoped, it
    // also gets fresh use case instances.
    return newInstance(observePlayerStateUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get());
  }

  public static PersonalizationPlayerTracker_Factory create(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider) {
    return new PersonalizationPlayerTracker_Factory(observePlayerStateUseCaseProvider, observePlayerProgressUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider);
  }

  /**
   * Can be called with use cases that are already resolved, bypassing providers entirely, and does
   * no null checking on its arguments.
   */
  public static PersonalizationPlayerTracker newInstance(
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase) {
    return new PersonalizationPlayerTracker(observePlayerStateUseCase, observePlayerProgressUseCase, observeCurrentPlayableSegmentUseCase);
  }
}

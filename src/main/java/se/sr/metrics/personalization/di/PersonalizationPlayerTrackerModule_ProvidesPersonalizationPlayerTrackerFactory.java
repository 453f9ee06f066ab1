/*
 * Supplies an IPersonalizationPlayerTracker to Dagger. It takes three player-observation use cases
 * from their providers and hands them to an instance method of the held
 * PersonalizationPlayerTrackerModule. create wires the providers once, and get then builds a
 * tracker whenever one is asked for. get resolves the providers and delegates to the static
 * providesPersonalizationPlayerTracker, which can also be called directly with ready-made use
 * cases. No tracker is kept here, so any sharing of trackers depends on the module or on scoping
 * outside this class.
 */
package se.sr.metrics.personalization.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.metrics.personalization.IPersonalizationPlayerTracker;

public final class PersonalizationPlayerTrackerModule_ProvidesPersonalizationPlayerTrackerFactory implements Factory<IPersonalizationPlayerTracker> {
  /**
   * This is an instance, not a singleton INSTANCE like the api modules, because the provides
   * method is called on this object. The constructor does not check it, so a null module fails
   * only when get first runs.
   */
  private final PersonalizationPlayerTrackerModule module;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  public PersonalizationPlayerTrackerModule_ProvidesPersonalizationPlayerTrackerFactory(
      PersonalizationPlayerTrackerModule module,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider) {
    this.module = module;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
  }

  @Override
  public IPersonalizationPlayerTracker get() {
    // Java evaluates arguments left to right, so each call resolves the state provider, then the
    // progress provider, then the segment provider. If one of them throws, the providers after it
    // are never asked and the module is not called.
    return providesPersonalizationPlayerTracker(module, observePlayerStateUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), observeCurrentPlayableSegmentUseCaseProvider.get());
  }

  public static PersonalizationPlayerTrackerModule_ProvidesPersonalizationPlayerTrackerFactory create(
      PersonalizationPlayerTrackerModule module,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider) {
    return new PersonalizationPlayerTrackerModule_ProvidesPersonalizationPlayerTrackerFactory(module, observePlayerStateUseCaseProvider, observePlayerProgressUseCaseProvider, observeCurrentPlayableSegmentUseCaseProvider);
  }

  /**
   * get and callers that already hold all three use cases share this one construction path. No
   * provider is involved here.
   */
  public static IPersonalizationPlayerTracker providesPersonalizationPlayerTracker(
      PersonalizationPlayerTrackerModule module,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so the module's
    // return value is wrapped on every path.
    return Preconditions.checkNotNullFromProvides(module.providesPersonalizationPlayerTracker(observePlayerStateUseCase, observePlayerProgressUseCase, observeCurrentPlayableSegmentUseCase));
  }
}

/*
 * Supplies FollowStateUseCase instances by combining an observer of the current playable segment
 * with the favorite-program repository. get() resolves both providers and hands the results to
 * newInstance, the one place here where the constructor is called. Nothing is cached in this
 * class, so every get() yields a new object.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;

public final class FollowStateUseCase_Factory implements Factory<FollowStateUseCase> {
  /**
   * Held as a provider rather than an instance, so resolution waits until get() runs and the
   * factory can be built before its dependencies exist.
   */
  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  public FollowStateUseCase_Factory(
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
  }

  @Override
  public FollowStateUseCase get() {
    // Java evaluates arguments left to right, so the segment observer is obtained before the
    // repository. A null provider throws NullPointerException here, not in the constructor.
    return newInstance(observeCurrentPlayableSegmentUseCaseProvider.get(), favoriteProgramRepositoryProvider.get());
  }

  public static FollowStateUseCase_Factory create(
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      Provider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    return new FollowStateUseCase_Factory(observeCurrentPlayableSegmentUseCaseProvider, favoriteProgramRepositoryProvider);
  }

  public static FollowStateUseCase newInstance(
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      FavoriteProgramRepository favoriteProgramRepository) {
    return new FollowStateUseCase(observeCurrentPlayableSegmentUseCase, favoriteProgramRepository);
  }
}

package se.sr.android.player.usecases;

import provider.InstanceProvider;

import factory.InstanceFactory;

import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;

/**
 * Factory for FollowStateUseCase. It keeps only providers, so neither dependency is resolved until
 * get() runs. A cyclic or late-bound graph can therefore be wired before its parts exist.
 */
public final class FollowStateUseCase_Factory implements InstanceFactory<FollowStateUseCase> {
  private final InstanceProvider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  private final InstanceProvider<FavoriteProgramRepository> favoriteProgramRepositoryProvider;

  public FollowStateUseCase_Factory(
      InstanceProvider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      InstanceProvider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
    this.favoriteProgramRepositoryProvider = favoriteProgramRepositoryProvider;
  }

  @Override
  public FollowStateUseCase get() {
    // The arguments are passed in the order newInstance declares them, segment observer first,
    // then repository. Swapping the two providers in the constructor would not compile, since
    // their types differ.
    return newInstance(observeCurrentPlayableSegmentUseCaseProvider.get(), favoriteProgramRepositoryProvider.get());
  }

  public static FollowStateUseCase_Factory create(
      InstanceProvider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider,
      InstanceProvider<FavoriteProgramRepository> favoriteProgramRepositoryProvider) {
    return new FollowStateUseCase_Factory(observeCurrentPlayableSegmentUseCaseProvider, favoriteProgramRepositoryProvider);
  }

  public static FollowStateUseCase newInstance(
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase,
      FavoriteProgramRepository favoriteProgramRepository) {
    return new FollowStateUseCase(observeCurrentPlayableSegmentUseCase, favoriteProgramRepository);
  }
}

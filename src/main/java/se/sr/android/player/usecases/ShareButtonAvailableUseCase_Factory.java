/*
 * Builds ShareButtonAvailableUseCase objects for Dagger from one dependency, an
 * ObserveCurrentPlayableSegmentUseCase. The constructor only stores the provider. Each get() asks
 * that provider for a value and passes it to newInstance, which calls the use case's constructor.
 * Whether that value is a new object depends on the provider's scope. create is a static shorthand
 * for the constructor, and newInstance serves callers that already hold the dependency.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase;

public final class ShareButtonAvailableUseCase_Factory implements Factory<ShareButtonAvailableUseCase> {
  private final Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider;

  public ShareButtonAvailableUseCase_Factory(
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider) {
    this.observeCurrentPlayableSegmentUseCaseProvider = observeCurrentPlayableSegmentUseCaseProvider;
  }

  @Override
  public ShareButtonAvailableUseCase get() {
    return newInstance(observeCurrentPlayableSegmentUseCaseProvider.get());
  }

  public static ShareButtonAvailableUseCase_Factory create(
      Provider<ObserveCurrentPlayableSegmentUseCase> observeCurrentPlayableSegmentUseCaseProvider) {
    return new ShareButtonAvailableUseCase_Factory(observeCurrentPlayableSegmentUseCaseProvider);
  }

  public static ShareButtonAvailableUseCase newInstance(
      ObserveCurrentPlayableSegmentUseCase observeCurrentPlayableSegmentUseCase) {
    return new ShareButtonAvailableUseCase(observeCurrentPlayableSegmentUseCase);
  }
}

/*
 * Creates SubscribeToPushTopicUseCase objects for dependency injection, each backed by a
 * PushChannelRepository obtained from a provider when get() is called. The static create method
 * matches the constructor, and newInstance matches the get() path.
 */
package se.sr.domain.usecases.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PushChannelRepository;

public final class SubscribeToPushTopicUseCase_Factory implements Factory<SubscribeToPushTopicUseCase> {
  private final Provider<PushChannelRepository> pushChannelRepositoryProvider;

  public SubscribeToPushTopicUseCase_Factory(
      Provider<PushChannelRepository> pushChannelRepositoryProvider) {
    this.pushChannelRepositoryProvider = pushChannelRepositoryProvider;
  }

  @Override
  public SubscribeToPushTopicUseCase get() {
    // Resolving the provider here, not in the constructor, delays the repository lookup until a
    // use case is actually requested.
    return newInstance(pushChannelRepositoryProvider.get());
  }

  public static SubscribeToPushTopicUseCase_Factory create(
      Provider<PushChannelRepository> pushChannelRepositoryProvider) {
    return new SubscribeToPushTopicUseCase_Factory(pushChannelRepositoryProvider);
  }

  public static SubscribeToPushTopicUseCase newInstance(
      PushChannelRepository pushChannelRepository) {
    return new SubscribeToPushTopicUseCase(pushChannelRepository);
  }
}

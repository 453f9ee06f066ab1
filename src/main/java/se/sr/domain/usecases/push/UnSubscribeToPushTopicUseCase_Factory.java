/*
 * Builds UnSubscribeToPushTopicUseCase instances for Dagger from a PushChannelRepository provider,
 * which the factory keeps for its lifetime and queries on each get().
 */
package se.sr.domain.usecases.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PushChannelRepository;

public final class UnSubscribeToPushTopicUseCase_Factory implements Factory<UnSubscribeToPushTopicUseCase> {
  private final Provider<PushChannelRepository> pushChannelRepositoryProvider;

  public UnSubscribeToPushTopicUseCase_Factory(
      Provider<PushChannelRepository> pushChannelRepositoryProvider) {
    this.pushChannelRepositoryProvider = pushChannelRepositoryProvider;
  }

  @Override
  public UnSubscribeToPushTopicUseCase get() {
    // The provider is asked first and its repository then goes to newInstance, so an exception
    // from the provider leaves get() before any use case exists.
    return newInstance(pushChannelRepositoryProvider.get());
  }

  public static UnSubscribeToPushTopicUseCase_Factory create(
      Provider<PushChannelRepository> pushChannelRepositoryProvider) {
    return new UnSubscribeToPushTopicUseCase_Factory(pushChannelRepositoryProvider);
  }

  public static UnSubscribeToPushTopicUseCase newInstance(
      PushChannelRepository pushChannelRepository) {
    return new UnSubscribeToPushTopicUseCase(pushChannelRepository);
  }
}

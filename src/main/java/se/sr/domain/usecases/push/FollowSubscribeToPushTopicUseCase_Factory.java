/*
 * Wires FollowSubscribeToPushTopicUseCase for Dagger injection from a PushChannelRepository
 * provider. Construction only stores the provider; each get() resolves a repository and builds a
 * new use case through newInstance.
 */
package se.sr.domain.usecases.push;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PushChannelRepository;

public final class FollowSubscribeToPushTopicUseCase_Factory implements Factory<FollowSubscribeToPushTopicUseCase> {
  private final Provider<PushChannelRepository> pushChannelRepositoryProvider;

  public FollowSubscribeToPushTopicUseCase_Factory(
      Provider<PushChannelRepository> pushChannelRepositoryProvider) {
    this.pushChannelRepositoryProvider = pushChannelRepositoryProvider;
  }

  @Override
  public FollowSubscribeToPushTopicUseCase get() {
    return newInstance(pushChannelRepositoryProvider.get());
  }

  public static FollowSubscribeToPushTopicUseCase_Factory create(
      Provider<PushChannelRepository> pushChannelRepositoryProvider) {
    return new FollowSubscribeToPushTopicUseCase_Factory(pushChannelRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without any provider being
   * involved.
   */
  public static FollowSubscribeToPushTopicUseCase newInstance(
      PushChannelRepository pushChannelRepository) {
    return new FollowSubscribeToPushTopicUseCase(pushChannelRepository);
  }
}

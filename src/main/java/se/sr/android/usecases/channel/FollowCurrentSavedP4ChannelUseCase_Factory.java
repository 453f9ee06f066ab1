/*
 * Produces FollowCurrentSavedP4ChannelUseCase objects from a ChannelGroupsRepository provider. The
 * factory keeps only the provider; get() resolves the repository at call time and passes it
 * through newInstance to the constructor, so the factory can be built before any repository
 * exists.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelGroupsRepository;

public final class FollowCurrentSavedP4ChannelUseCase_Factory implements Factory<FollowCurrentSavedP4ChannelUseCase> {
  private final Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider;

  public FollowCurrentSavedP4ChannelUseCase_Factory(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    this.channelGroupsRepositoryProvider = channelGroupsRepositoryProvider;
  }

  @Override
  public FollowCurrentSavedP4ChannelUseCase get() {
    return newInstance(channelGroupsRepositoryProvider.get());
  }

  public static FollowCurrentSavedP4ChannelUseCase_Factory create(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    return new FollowCurrentSavedP4ChannelUseCase_Factory(channelGroupsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository, with no provider
   * involved.
   */
  public static FollowCurrentSavedP4ChannelUseCase newInstance(
      ChannelGroupsRepository channelGroupsRepository) {
    return new FollowCurrentSavedP4ChannelUseCase(channelGroupsRepository);
  }
}

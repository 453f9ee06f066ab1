/*
 * Produces GetAllLocalChannelsUseCase objects. The factory stores a Provider of
 * ChannelGroupsRepository, resolves it inside get() rather than at construction, and passes the
 * result to newInstance, which calls the use case constructor.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelGroupsRepository;

public final class GetAllLocalChannelsUseCase_Factory implements Factory<GetAllLocalChannelsUseCase> {
  private final Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider;

  public GetAllLocalChannelsUseCase_Factory(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    this.channelGroupsRepositoryProvider = channelGroupsRepositoryProvider;
  }

  @Override
  public GetAllLocalChannelsUseCase get() {
    // Each call returns a distinct use case; a null provider would fail here with a
    // NullPointerException.
    return newInstance(channelGroupsRepositoryProvider.get());
  }

  public static GetAllLocalChannelsUseCase_Factory create(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    return new GetAllLocalChannelsUseCase_Factory(channelGroupsRepositoryProvider);
  }

  public static GetAllLocalChannelsUseCase newInstance(
      ChannelGroupsRepository channelGroupsRepository) {
    return new GetAllLocalChannelsUseCase(channelGroupsRepository);
  }
}

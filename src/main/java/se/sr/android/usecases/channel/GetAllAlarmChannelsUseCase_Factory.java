/*
 * Builds GetAllAlarmChannelsUseCase instances, fetching a ChannelGroupsRepository from the stored
 * provider at each get() and passing it to newInstance, which calls the constructor.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelGroupsRepository;

public final class GetAllAlarmChannelsUseCase_Factory implements Factory<GetAllAlarmChannelsUseCase> {
  /**
   * Nothing checks this for null when the factory is built; a null provider surfaces as a
   * NullPointerException on the first get().
   */
  private final Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider;

  public GetAllAlarmChannelsUseCase_Factory(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    this.channelGroupsRepositoryProvider = channelGroupsRepositoryProvider;
  }

  @Override
  public GetAllAlarmChannelsUseCase get() {
    return newInstance(channelGroupsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static GetAllAlarmChannelsUseCase_Factory create(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    return new GetAllAlarmChannelsUseCase_Factory(channelGroupsRepositoryProvider);
  }

  public static GetAllAlarmChannelsUseCase newInstance(
      ChannelGroupsRepository channelGroupsRepository) {
    return new GetAllAlarmChannelsUseCase(channelGroupsRepository);
  }
}

/*
 * Supplies GetSavedP4ChannelIdUseCase instances built on a ChannelGroupsRepository. get() obtains
 * the repository from the stored provider on each call and newInstance passes it to the
 * constructor.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelGroupsRepository;

public final class GetSavedP4ChannelIdUseCase_Factory implements Factory<GetSavedP4ChannelIdUseCase> {
  private final Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider;

  public GetSavedP4ChannelIdUseCase_Factory(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    this.channelGroupsRepositoryProvider = channelGroupsRepositoryProvider;
  }

  @Override
  public GetSavedP4ChannelIdUseCase get() {
    return newInstance(channelGroupsRepositoryProvider.get());
  }

  /**
   * Static route to the same factory as the public constructor; the provider is not read until
   * get().
   */
  public static GetSavedP4ChannelIdUseCase_Factory create(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    return new GetSavedP4ChannelIdUseCase_Factory(channelGroupsRepositoryProvider);
  }

  public static GetSavedP4ChannelIdUseCase newInstance(
      ChannelGroupsRepository channelGroupsRepository) {
    return new GetSavedP4ChannelIdUseCase(channelGroupsRepository);
  }
}

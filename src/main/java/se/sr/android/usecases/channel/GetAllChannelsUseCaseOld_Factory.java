/*
 * Supplies GetAllChannelsUseCaseOld objects built from a ChannelRepository: get() asks the stored
 * provider for the repository and newInstance wraps it in a new use case.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelRepository;

public final class GetAllChannelsUseCaseOld_Factory implements Factory<GetAllChannelsUseCaseOld> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetAllChannelsUseCaseOld_Factory(Provider<ChannelRepository> channelRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetAllChannelsUseCaseOld get() {
    // A fresh use case results from each call, while repository sharing across calls is decided by
    // the provider's binding.
    return newInstance(channelRepositoryProvider.get());
  }

  public static GetAllChannelsUseCaseOld_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetAllChannelsUseCaseOld_Factory(channelRepositoryProvider);
  }

  public static GetAllChannelsUseCaseOld newInstance(ChannelRepository channelRepository) {
    return new GetAllChannelsUseCaseOld(channelRepository);
  }
}
